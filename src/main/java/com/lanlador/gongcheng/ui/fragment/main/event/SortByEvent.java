/*
 * Carries a list of kanban sort-by entries in one public field, with no constructor, defaults or
 * checks.
 */
package com.lanlador.gongcheng.ui.fragment.main.event;

import com.lanlador.gongcheng.response.ProjectKanbanEntity;

import java.util.List;

public class SortByEvent {
    public List<ProjectKanbanEntity.SortByBean> list;
}
