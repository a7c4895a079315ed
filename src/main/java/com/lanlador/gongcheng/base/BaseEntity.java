package com.lanlador.gongcheng.base;

import java.io.Serializable;

/**
 * Base of the response entities that the server's data is read into.
 */
public class BaseEntity implements Serializable {
}
