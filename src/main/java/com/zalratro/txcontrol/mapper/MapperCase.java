/*
 * Shares three utility objects with every mapper that extends this interface; as interface
 * constants they are fetched from ApplicationContextUtil once, when the interface is initialized.
 */
package com.zalratro.txcontrol.mapper;

import com.zalratro.txcontrol.config.bean.ApplicationContextUtil;
import com.zalratro.txcontrol.util.date.DateUtil;
import com.zalratro.txcontrol.util.parse.Parse;
import com.zalratro.txcontrol.util.text.format.FormatUtil;

public interface MapperCase {

    FormatUtil formatUtil = ApplicationContextUtil.getFormatUtil();
    DateUtil dateUtil = ApplicationContextUtil.getDateUtil();
    Parse parse = ApplicationContextUtil.getParse();

}
