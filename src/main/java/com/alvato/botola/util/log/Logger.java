/*
 * A static logging facade. Trees are added with plant, and every static call goes to
 * broadcastTree, which repeats it on each planted tree. Before any plant the tree array is empty,
 * so calls go nowhere. In each receiving tree, prepareLog filters by priority, builds the final
 * message and hands it to that tree's log method.
 */
package com.alvato.botola.util.log;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

public final class Logger {

    public static void debug(String s, Object... args) {
        broadcastTree.debug(s, args);
    }

    public static void info(String s, Object... args) {
        broadcastTree.info(s, args);
    }

    public static void warn(String s, Object... args) {
        broadcastTree.warn(s, args);
    }

    public static void error(String s, Object... args) {
        broadcastTree.error(s, args);
    }

    public static void errorWithThrowable(Throwable t, String s, Object... args) {
        broadcastTree.errorWithThrowable(t, s, args);
    }

    /**
     * Both this and log(Throwable, ...) are aliases of errorWithThrowable, just as log(String,
     * ...) and d are aliases of debug.
     */
    public static void error(Throwable t, String s, Object... args) {
        errorWithThrowable(t, s, args);
    }

    public static void log(Throwable t, String s, Object... args) {
        errorWithThrowable(t, s, args);
    }

    public static void log(String s, Object... args) {
        debug(s, args);
    }

    public static void d(String s, Object... args) {
        debug(s, args);
    }

    /**
     * Same as plant.
     */
    public static void setHandler(Tree tree) {
        plant(tree);
    }

    private static final Tree[] EMPTY_TREES = new Tree[0];
    private static final List<Tree> trees = new ArrayList<>();
    /**
     * A snapshot of the trees list, replaced as a whole on each plant. Readers iterate it without
     * locking, and the volatile field makes the new array visible to them.
     */
    static volatile Tree[] treeArray = EMPTY_TREES;

    /**
     * Overrides all five public level methods to fan out, so its own prepareLog and log are never
     * reached through them.
     */
    private static final Tree broadcastTree = new Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            throw new AssertionError("Missing override for log method.");
        }

        @Override
        public void debug(String message, Object... args) {
            for (Tree tree : treeArray) {
                tree.debug(message, args);
            }
        }

        @Override
        public void info(String message, Object... args) {
            for (Tree tree : treeArray) {
                tree.info(message, args);
            }
        }

        @Override
        public void warn(String message, Object... args) {
            for (Tree tree : treeArray) {
                tree.warn(message, args);
            }
        }

        @Override
        public void error(String message, Object... args) {
            for (Tree tree : treeArray) {
                tree.error(message, args);
            }
        }

        @Override
        public void errorWithThrowable(Throwable t, String message, Object... args) {
            for (Tree tree : treeArray) {
                tree.errorWithThrowable(t, message, args);
            }
        }
    };

    public static void plant(Tree tree) {
        if (tree == null) {
            throw new NullPointerException("tree == null");
        }
        // Planting the broadcaster into itself would make every fan-out call itself again without
        // end.
        if (tree == broadcastTree) {
            throw new IllegalArgumentException("Cannot plant Timber into itself.");
        }
        // The list and the array snapshot are updated together under one lock, so concurrent
        // plants cannot lose a tree.
        synchronized (trees) {
            trees.add(tree);
            treeArray = trees.toArray(new Tree[trees.size()]);
        }
    }

    public static abstract class Tree {
        /**
         * Per-thread, so a tag set on one thread never labels another thread's entries.
         */
        final ThreadLocal<String> explicitTag = new ThreadLocal<>();

        /**
         * Removes the tag after reading it, so it labels only the next entry on this thread. It
         * returns null when no tag was set.
         */
        String consumeTag() {
            String tag = explicitTag.get();
            if (tag != null) {
                explicitTag.remove();
            }
            return tag;
        }

        public void debug(String message, Object... args) {
            prepareLog(Log.DEBUG, null, message, args);
        }

        public void info(String message, Object... args) {
            prepareLog(Log.INFO, null, message, args);
        }

        public void warn(String message, Object... args) {
            prepareLog(Log.WARN, null, message, args);
        }

        public void error(String message, Object... args) {
            prepareLog(Log.ERROR, null, message, args);
        }

        public void errorWithThrowable(Throwable t, String message, Object... args) {
            prepareLog(Log.ERROR, t, message, args);
        }

        /**
         * Subclasses override this to drop levels. It is checked before any formatting, so dropped
         * entries cost no String.format or stack-trace work.
         */
        protected boolean isLoggable(int priority) {
            return true;
        }

        protected abstract void log(int priority, String tag, String message, Throwable t);

        private void prepareLog(int priority, Throwable t, String message, Object... args) {
            if (!isLoggable(priority)) {
                return;
            }
            // An empty message is treated like null.
            if (message != null && message.length() == 0) {
                message = null;
            }
            // With no message, a throwable alone is logged as its stack trace, and with neither
            // nothing is logged.
            if (message == null) {
                if (t == null) {
                    return;
                }
                message = stackTraceToString(t);
            } else {
                // Formats only when args are given, so a message containing '%' with no args
                // passes through untouched. Example: ("id %d", 5) gives "id 5".
                if (args.length > 0) {
                    message = String.format(message, args);
                }
                if (t != null) {
                    // The trace follows the message on a new line, and t is still passed
                    // separately to log.
                    message += "\n" + stackTraceToString(t);
                }
            }
            String tag = consumeTag();

            log(priority, tag, message, t);
        }

        private String stackTraceToString(Throwable t) {
            // 256 is only the starting buffer size, and the writer grows for longer traces.
            StringWriter sw = new StringWriter(256);
            PrintWriter pw = new PrintWriter(sw, false);
            t.printStackTrace(pw);
            pw.flush();
            return sw.toString();
        }
    }
}
