/*
 * Binding variable ids; the mapper's BR lookup turns each back into its name.
 */
package com.lanlador.gongcheng;

/**
 * Data binding variable ids of the app (generated style, written by hand).
 */
public class BR {
  public static final int _all = 0;

  public static final int dialog = 1;
}
