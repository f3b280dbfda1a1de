/*
 * A Logback sifting discriminator that always yields one value, so every event goes to a single
 * sub-appender.
 */
package com.zalratro.txcontrol.config.logger;

import ch.qos.logback.classic.spi.ILoggingEvent;
import ch.qos.logback.core.sift.AbstractDiscriminator;

public class TaskContextBasedDiscriminator extends AbstractDiscriminator<ILoggingEvent> {

  private static final String LOG_FILE_KEY = "userId";

  private static final String DEFAULT_VALUE = "SysTem";

  @Override
  public String getKey() {
    // Key under which the sifting appender exposes the discriminating value.
    return LOG_FILE_KEY;
  }

  @Override
  public String getDiscriminatingValue(ILoggingEvent event) {
    // The event is not inspected at all.
    return DEFAULT_VALUE;
  }
}
