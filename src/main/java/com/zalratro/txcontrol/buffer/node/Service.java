/*
 * Describes one service step of a flow; each entry in resMapping names another service whose
 * output it receives.
 */
package com.zalratro.txcontrol.buffer.node;

import java.util.List;

import lombok.Data;

/**
 * API 流程中的服務節點
 */
@Data
public class Service {
    private String name;
    private String rName;
    private boolean wait;
    private boolean commit;
    private String funcName;
    private String exProc;
    private List<ResMapping> resMapping;
}
