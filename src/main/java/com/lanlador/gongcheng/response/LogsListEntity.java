/*
 * Declares a class with no fields or methods of its own.
 */
package com.lanlador.gongcheng.response;

public class LogsListEntity {
}
