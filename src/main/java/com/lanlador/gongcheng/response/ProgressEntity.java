package com.lanlador.gongcheng.response;

/**
 * Completion figures of a project's calendar (no first-commit code reads its fields).
 */
public class ProgressEntity {
}
