/*
 * Carries one integer status value that is set at construction but stays publicly writable.
 */
package com.lanlador.gongcheng.bean;

public class ProjectStatusEvent
{
    public int status;

    public ProjectStatusEvent(int status)
    {
        this.status = status;
    }
}
