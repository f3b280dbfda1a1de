package com.zalratro.txcontrol.buffer.node;

import java.util.List;

import lombok.Data;

/**
 * 服務輸出對應: 依 msgCode 將 serviceName 的輸出帶入本服務
 */
@Data
public class ResMapping {
    private String serviceName;
    /**
     * The message codes for this mapping; null when not configured.
     */
    private List<String> msgCode;
}
