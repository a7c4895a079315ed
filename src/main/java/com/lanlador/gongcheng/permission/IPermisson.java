/*
 * Callback for granted permissions, taking either a payload object or an int type code.
 */
package com.lanlador.gongcheng.permission;

public interface IPermisson {
    void onSuccess(Object object);

    void onSuccess(int type);
}
