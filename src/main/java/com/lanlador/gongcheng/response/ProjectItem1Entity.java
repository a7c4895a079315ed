/*
 * Wraps a ProjectItemEntity as a SectionEntity, so a sectioned list adapter can show it as either
 * a header row or an item row.
 */
package com.lanlador.gongcheng.response;

import com.chad.library.adapter.base.entity.SectionEntity;

//多选实体
public class ProjectItem1Entity extends SectionEntity<ProjectItemEntity> {

    public ProjectItem1Entity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public ProjectItem1Entity(ProjectItemEntity projectItemEntity) {
        super(projectItemEntity);
    }

    /**
     * Passes the item to the super constructor, then sets the inherited isHeader and header
     * fields, so one object holds both a header title and an item.
     */
    public ProjectItem1Entity(boolean isHeader, String header, ProjectItemEntity projectItemEntity) {
        super(projectItemEntity);
        this.isHeader = isHeader;
        this.header = header;
    }
}
