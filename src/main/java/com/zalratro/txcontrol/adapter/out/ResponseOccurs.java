/*
 * A @Data class without fields, so any two instances compare equal.
 */
package com.zalratro.txcontrol.adapter.out;

import lombok.Data;

@Data
public class ResponseOccurs {
}
