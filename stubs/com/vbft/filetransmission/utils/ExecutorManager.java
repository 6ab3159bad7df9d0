// Replacement of the file-transfer library com.vbft.filetransmission: one shared thread pool for transfers.
package com.vbft.filetransmission.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExecutorManager {
    private static final ExecutorManager INSTANCE = new ExecutorManager();
    private final ExecutorService executor = Executors.newCachedThreadPool();

    public static ExecutorManager getInstance() {
        return INSTANCE;
    }

    public ExecutorService getExecutor() {
        return executor;
    }
}
