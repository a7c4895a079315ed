/*
 * Holds three string ids, for a build project, a doorway and a file. They are reached through
 * getters and setters, and the class can be written with Java serialization.
 */
package com.lanlador.gongcheng.bean;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class SaveTechImageBean implements Serializable
{
    @Expose
    String buildProjectId;
    @Expose
    String doorwayId;
    @Expose
    String fileId;

    public SaveTechImageBean(String buildProjectId,String doorwayId,String fileId)
    {
        this.buildProjectId = buildProjectId;
        this.doorwayId  = doorwayId;
        this.fileId = fileId;
    }
    /**
     * The no-argument constructor leaves all three ids null until the setters fill them.
     */
    public SaveTechImageBean(){}
    public String getBuildProjectId()
    {
        return buildProjectId;
    }

    public void setBuildProjectId(String buildProjectId)
    {
        this.buildProjectId = buildProjectId;
    }

    public String getDoorwayId()
    {
        return doorwayId;
    }

    public void setDoorwayId(String doorwayId)
    {
        this.doorwayId = doorwayId;
    }

    public String getFileId()
    {
        return fileId;
    }

    public void setFileId(String fileId)
    {
        this.fileId = fileId;
    }
}
