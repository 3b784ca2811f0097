/*
 * Builds an ExecutorService from a thread factory and a maximum pool size.
 */
package com.google.android.wishes;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorFactory {
    ExecutorService newExecutor(ThreadFactory threadFactory, int maximumPoolSize);
}
