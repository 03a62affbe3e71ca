/*
 * Records an uncaught exception to a log file, then runs the optional callback on a single
 * background thread and waits for it. Finally it hands the exception to whatever default handler
 * existed when the class loaded. The stored context, logFile and callback come from init, so init
 * must run before a crash for the header and log file to be written.
 */
package com.albeza.common.lib.f;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.lang.Thread.UncaughtExceptionHandler;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class CrashHandler implements UncaughtExceptionHandler{
	private final static String TAG = "CrashHandler";

	private static final CrashHandler INSTANCE = new CrashHandler();
	public static CrashHandler getInstance(){
		return INSTANCE;
	}
	private Context context;
	private File logFile;//日志文件保存路径
	private CrashCallback callback;

	/**
	 * Captured once at class load, before this handler is installed anywhere, so it holds the
	 * earlier handler and not this one.
	 */
	private final static UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
	private final static ExecutorService executor = Executors.newSingleThreadExecutor();

	public void init(Context mContext,File logFile,CrashCallback listener){
		context = mContext;
		this.logFile = logFile;
		callback = listener;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		try {
			//打印异常堆栈
			Log.e(TAG, Log.getStackTraceString(ex));
			StackTraceElement[] stackArray = ex.getStackTrace();
			StringBuffer buffer = new StringBuffer();
			StackTraceElement element = null;
			buffer.append("EXception:"+ex+"\n");
			for (int i = 0,length=stackArray.length; i < length; i++) {
				element = stackArray[i];
				buffer.append( element +"\n" );
			}
			//保存日志文件
			CrashLogWriter.writeLog(CrashLogWriter.getHeader(context), logFile, TAG, ex.getMessage(), ex);

			// 通知回调并等待其执行完毕
			future =  executor.submit(new Runnable() {
				@Override
				public void run() {
					if (callback != null) {
						callback.onCrash(logFile);
					}
				}
			});
			// Blocks the crashing thread until the callback ends, so the default handler below
			// does not end the process first.
			if (!future.isDone()) {
				future.get();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Runs even if logging or the callback threw, so the crash always reaches the earlier
			// handler.
			defaultHandler.uncaughtException(thread, ex);
		}
	}

	private Future<?> future;
}
