/*
 * Gives every request subclass shared defaults: approved status, forward trade action, no
 * reversal, and empty-code user and paging strings. Lombok @Data generates their accessors,
 * equals, hashCode and toString.
 */
package com.zalratro.txcontrol.adapter.in;

import com.zalratro.txcontrol.eum.Constant;
import com.zalratro.txcontrol.eum.EventAction;
import com.zalratro.txcontrol.eum.ExcutStatus;
import com.zalratro.txcontrol.eum.RevFg;

import lombok.Data;

@Data
public abstract class RequestHeader {

  private ExcutStatus excutStatus = ExcutStatus.APPROVED;
  private EventAction eventAction = EventAction.TRADE_FORWARD;
  private RevFg revFg = RevFg.NO;
  private String userId = Constant.EMPTY.getCode();
  private String pageNo = Constant.EMPTY.getCode();
  private String pageSize = Constant.EMPTY.getCode();
  
}
