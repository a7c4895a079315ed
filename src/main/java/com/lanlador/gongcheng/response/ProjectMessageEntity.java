/*
 * Wraps a list of MessageListEntity rows in results, on top of what BaseEntity declares.
 */
package com.lanlador.gongcheng.response;

import com.lanlador.gongcheng.base.BaseEntity;

import java.util.List;

public class ProjectMessageEntity extends BaseEntity {

    public List<MessageListEntity> results;

}
