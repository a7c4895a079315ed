/*
 * Holds a list of ProcessLogsEntity.LogsBean log entries and nothing else.
 */
package com.lanlador.gongcheng.ui.activity.reform.bean;

import com.lanlador.gongcheng.response.ProcessLogsEntity;

import java.util.List;

public class RoomLogBean {

    public List<ProcessLogsEntity.LogsBean> logs;

    }
