/*
 * Prototype-scoped countdown collector. Each runEnd call decrements count under the instance lock,
 * stores its BatchResult, and wakes threads waiting on the instance when count reaches zero.
 */
package com.zalratro.txcontrol.util.callback;

import com.zalratro.txcontrol.dto.vo.BatchResult;

import java.util.ArrayList;
import java.util.List;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("prototype")

public class CallbackService {

    public volatile List<BatchResult> batchResults ;
    public volatile int count ;
    {
        this.batchResults = new ArrayList<>();
        this.count = 0;
    }

    public void runEnd(BatchResult batchResult) {
        synchronized (this) {
            this.count--;
            this.batchResults.add(batchResult);
            // count must first be set to the number of expected calls; starting from zero, it goes
            // negative and never notifies.
            if (this.count == 0) {
                this.notifyAll();
            }
        }
    }
}
