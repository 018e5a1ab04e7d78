package fr.velvero.util;

import java.text.DecimalFormat;

/**
 * Decimal formats kept one per thread, since DecimalFormat is not thread-safe.
 */
public class DurationFormatter
{
    /**
     * One decimal: 15.5 gives "15.5" and 20 gives "20.0".
     */
    public static final ThreadLocal<DecimalFormat> REMAINING_SECONDS = ThreadLocal.withInitial(() -> new DecimalFormat("0.0"));
}
