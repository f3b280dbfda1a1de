/*
 * Calls a public method on an object by name through reflection, picking the overload from the
 * runtime classes of the arguments passed in. invokeMethod puts "mapper" in front of the name,
 * passes one argument and returns what the method returns. invokeMethodU uses the name as given,
 * appends the main argument to the attached list and returns that main argument. Lookup and
 * invocation failures are both rethrown as TxCtrlException with code E999.
 */
package com.zalratro.txcontrol.util.clazz;

import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.eum.ErrMsgId;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.exception.TxCtrlException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

/**
 * Request物件動態更新/取值使用
 *
 */
@Component
@Slf4j
public class DynamicInvoke {
	private final String UPDATE = "update";
	private final String TO = "to";
	private final String MAPPER = "mapper";

	public Object invokeMethod(Object obj, String methodName, Object arg) {
		// The name is trimmed and then prefixed, so " Foo " becomes "mapperFoo"; a null methodName
		// throws NullPointerException here.
		methodName = MAPPER + methodName.trim();
		
		// The null checks only shape the log text; a null obj or arg still reaches getMethod and
		// throws NullPointerException, which the catch below does not handle.
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(),"invokeMethod 1st class : [{}] MethodName : [{}}] argClass : [{}}]", 
				new Object[] {
				Objects.isNull(obj) ? "null" : obj.getClass().getName(),
				methodName,
				Objects.isNull(arg) ? "null" : arg.getClass().getName()
		});
		try {
			// getMethod finds only public methods whose parameter type is exactly arg's runtime
			// class, so a method declared with List does not match an ArrayList argument and ends
			// in NoSuchMethodException.
			Method method = obj.getClass().getMethod(methodName, arg.getClass());
			return method.invoke(obj, arg);
		} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
			throw new TxCtrlException(ErrMsgId.E999.getCode(), "無此名稱方法或參數錯誤 [" + methodName + "], " + e.getMessage(), e);
		}
	}
	
	// argMain 會附加在 argAttach 之後作為最後一個參數
	public Object invokeMethodU(Object obj, String methodName, List<Object> argAttach, Object argMain) {
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(),"invokeMethod 2nd class : [" + obj.getClass().getName() + "] MethodName : [" + methodName + "] Main : " + argMain.getClass().getName());
		List<Class<?>> clazzs = new ArrayList<Class<?>>();
		List<String> className = new ArrayList<String>();
		for (Object object : argAttach) {
			clazzs.add(object.getClass());
			className.add(object.getClass().getName());
		}
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(),"Attach : [" + String.join(", ", className) + "]");
		clazzs.add(argMain.getClass());
		// The caller's list grows by one element, so it must be mutable; a fixed-size or immutable
		// list throws UnsupportedOperationException here.
		argAttach.add(argMain);
		try {
			Method method = obj.getClass().getMethod(methodName, clazzs.toArray(new Class[0]));
			// The invoked method's return value is discarded, so callers see only the changes it
			// made to argMain.
			method.invoke(obj, argAttach.toArray());
			return argMain;
		} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
			throw new TxCtrlException(ErrMsgId.E999.getCode(), "無此名稱方法或參數錯誤 [" + methodName + "], " + e.getMessage(), e);
		}
	}
}
