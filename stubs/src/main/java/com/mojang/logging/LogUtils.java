// Stand-in for Minecraft 1.21.1.
package com.mojang.logging;
import org.slf4j.*;
public final class LogUtils {
    public static Logger getLogger() {
        return LoggerFactory.getLogger(StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass());
    }
}
