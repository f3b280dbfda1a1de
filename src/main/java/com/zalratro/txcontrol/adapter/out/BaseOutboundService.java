package com.zalratro.txcontrol.adapter.out;

/**
 * Service 對外部連線父類
 */
public abstract class BaseOutboundService {
}
