/*
 * Mutable record of one signing status: identity and contact strings, several integer status
 * codes, related project, history and item ids, a PDF URL and a transaction id. Each private field
 * has a plain getter and setter pair that only copies the value, with no validation or conversion.
 */
package com.lanlador.gongcheng.ui.sign.entity;

public class SignStatusBean {

    private int id;
    private String name;
    private String idno;
    private String mobile;
    /**
     * auth_type and checked_type are bare ints; nothing here limits them to a set of values.
     */
    private int auth_type;
    /**
     * Integer codes such as is_finished, status and verify_status read zero when never set, which
     * looks the same as an explicit zero.
     */
    private int is_finished;
    private int status;
    private int verify_status;
    /**
     * String fields stay null until set, and their getters then return null rather than an empty
     * string.
     */
    private String token;
    private String signatory;
    private int history_id;
    private int project_id;
    private int checked_type;
    private int relation_item_id;
    private String pdf_url;
    private int signature_status;
    /**
     * Kept as an int, as in SignInfoEntity, whereas ReportDetailsBean holds its end_time as a
     * String.
     */
    private int end_time;
    private String transaction_id;
    private String signatory_name;
    /**
     * file_url and no_finished are public and have no getter or setter, so callers read and assign
     * them directly.
     */
    public String file_url;
    public int no_finished;

    /**
     * The explicit no-argument constructor does no work; every field starts at its Java default
     * until a setter or direct assignment fills it.
     */
    public SignStatusBean() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdno() {
        return idno;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getAuth_type() {
        return auth_type;
    }

    public void setAuth_type(int auth_type) {
        this.auth_type = auth_type;
    }

    public int getIs_finished() {
        return is_finished;
    }

    public void setIs_finished(int is_finished) {
        this.is_finished = is_finished;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getVerify_status() {
        return verify_status;
    }

    public void setVerify_status(int verify_status) {
        this.verify_status = verify_status;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getSignatory() {
        return signatory;
    }

    public void setSignatory(String signatory) {
        this.signatory = signatory;
    }

    public int getHistory_id() {
        return history_id;
    }

    public void setHistory_id(int history_id) {
        this.history_id = history_id;
    }

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public int getChecked_type() {
        return checked_type;
    }

    public void setChecked_type(int checked_type) {
        this.checked_type = checked_type;
    }

    public int getRelation_item_id() {
        return relation_item_id;
    }

    public void setRelation_item_id(int relation_item_id) {
        this.relation_item_id = relation_item_id;
    }

    public String getPdf_url() {
        return pdf_url;
    }

    public void setPdf_url(String pdf_url) {
        this.pdf_url = pdf_url;
    }

    public int getSignature_status() {
        return signature_status;
    }

    public void setSignature_status(int signature_status) {
        this.signature_status = signature_status;
    }

    public int getEnd_time() {
        return end_time;
    }

    public void setEnd_time(int end_time) {
        this.end_time = end_time;
    }

    public String getTransaction_id() {
        return transaction_id;
    }

    public void setTransaction_id(String transaction_id) {
        this.transaction_id = transaction_id;
    }

    public String getSignatory_name() {
        return signatory_name;
    }

    public void setSignatory_name(String signatory_name) {
        this.signatory_name = signatory_name;
    }
}
