/*
 * Lombok data bean holding the curcd and swfnam strings.
 */
package com.zalratro.txcontrol.buffer;

import lombok.Data;

@Data
public class Curr {
    private String curcd;
    private String swfnam;
}
