/*
 * Groups an MgGlobal and a TxCom into one bean with Lombok accessors and constructors.
 */
package com.zalratro.txcontrol.buffer;

import com.zalratro.txcontrol.buffer.mg.MgGlobal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class AggregateBuffer {
    private MgGlobal mgGlobal;

    private TxCom txCom;
}
