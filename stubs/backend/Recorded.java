// Stand-in for the app's server (part of the backend stand-in): one request it received, as kept for tests. Not the real server.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** A request received by {@link BackendStandIn}. */
public class Recorded {
    /** Path without the leading slash and without the query, e.g. "user/login". */
    public final String path;
    /** HTTP method, e.g. "POST". */
    public final String method;
    /** Request headers, name to value (several values joined by ", "); case-insensitive keys. */
    public final Map<String, String> headers;
    /** Body as UTF-8 text; "" for multipart requests and empty bodies. */
    public final String body;
    /** Fields of an application/x-www-form-urlencoded body, plus any URL query parameters. */
    public final Map<String, String> form;
    /** Parts of a multipart body (empty list otherwise). */
    public final List<Part> parts;

    Recorded(String path, String method, Map<String, String> headers, String body,
             Map<String, String> form, List<Part> parts) {
        this.path = path;
        this.method = method;
        TreeMap<String, String> h = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        h.putAll(headers);
        this.headers = Collections.unmodifiableMap(h);
        this.body = body;
        this.form = Collections.unmodifiableMap(form);
        this.parts = Collections.unmodifiableList(parts);
    }

    /** Header value by name (any case), or null. */
    public String header(String name) {
        return headers.get(name);
    }

    /** The body parsed as a JSON object, or null when it is not one. */
    public JsonObject json() {
        try {
            JsonElement e = JsonParser.parseString(body);
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The first part with the given name, or null. */
    public Part part(String name) {
        for (Part p : parts) {
            if (name.equals(p.name)) {
                return p;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return method + " /" + path + " body=" + body + (form.isEmpty() ? "" : " form=" + form)
                + (parts.isEmpty() ? "" : " parts=" + parts);
    }
}
