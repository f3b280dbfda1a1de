/*
 * Concrete Fmt with a no-op parse and a generate returning null.
 */
package com.zalratro.txcontrol.util.text.format;

public class FmtTmp extends Fmt{

    @Override
    public void parse() {

    }

    @Override
    public StringBuilder generate() {
        return null;
    }
}
