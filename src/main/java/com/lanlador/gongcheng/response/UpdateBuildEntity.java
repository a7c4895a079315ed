package com.lanlador.gongcheng.response;

/**
 * Answer to renaming a building (no first-commit code reads its fields).
 */
public class UpdateBuildEntity {
}
