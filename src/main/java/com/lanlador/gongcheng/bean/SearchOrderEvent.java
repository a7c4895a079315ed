/*
 * Carries one edit text string, which is null after the no-argument constructor until setEditTxt
 * is called.
 */
package com.lanlador.gongcheng.bean;

public class SearchOrderEvent
{
    private String editTxt;

    public SearchOrderEvent()
    {
    }


    public String getEditTxt()
    {
        return editTxt;
    }

    public void setEditTxt(String editTxt)
    {
        this.editTxt = editTxt;
    }
}
