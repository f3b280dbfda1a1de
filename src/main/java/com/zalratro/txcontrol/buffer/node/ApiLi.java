package com.zalratro.txcontrol.buffer.node;

import java.util.List;

import lombok.Data;

/**
 * API 流程節點 (apiNodes YAML: apili)
 */
@Data
public class ApiLi {
    private String name;
    private String txType;
    private String exProc;
    /**
     * The service nodes of this API; null when the YAML omits the list.
     */
    private List<Service> service;
}
