package com.zalratro.txcontrol.adapter.out.impl;

import com.zalratro.txcontrol.adapter.FsapSyncFeignClient;
import com.zalratro.txcontrol.adapter.out.BaseOutboundService;

/**
 *    功能說明 : FSAP 連線同步處理
 **/

public class FsapSyncImpl extends BaseOutboundService implements FsapSyncFeignClient {

}
