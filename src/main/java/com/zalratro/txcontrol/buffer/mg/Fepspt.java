/*
 * Plain holder for three string fields; Lombok supplies the accessors.
 */
package com.zalratro.txcontrol.buffer.mg;

import lombok.Data;

/**
 * FEP 支援分行資料
 */
@Data
public class Fepspt {
    private String no;
    private String brno;
    private String tcno;
}
