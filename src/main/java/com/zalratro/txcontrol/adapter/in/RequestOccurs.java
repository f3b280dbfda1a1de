/*
 * Empty abstract base class, so its @Data generates only equals, hashCode and toString.
 */
package com.zalratro.txcontrol.adapter.in;

import lombok.Data;

@Data
public abstract class RequestOccurs {
}
