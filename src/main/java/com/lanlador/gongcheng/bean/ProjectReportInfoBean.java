package com.lanlador.gongcheng.bean;

/**
 * One report of a project in the report list (no first-commit code reads its fields).
 */
public class ProjectReportInfoBean {
}
