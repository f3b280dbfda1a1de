/*
 * Gives code outside Spring injection static access to beans. Spring calls setApplicationContext
 * while creating this singleton, which stores the context in a static field, and every static
 * getter then looks beans up in it. The generic getBean overloads take any name or type, while
 * each named getter pairs a fixed bean name with its expected class. A getter called before the
 * context is stored fails with a NullPointerException, because the static field is still null.
 */
package com.zalratro.txcontrol.config.bean;

import com.zalratro.txcontrol.adapter.in.api.RequestLabelFas;
import com.zalratro.txcontrol.adapter.out.sys.Auth_O;
import com.zalratro.txcontrol.adapter.out.sys.Error_O;
import com.zalratro.txcontrol.adapter.out.sys.S006_O;
import com.zalratro.txcontrol.buffer.mg.MgGlobal;
import com.zalratro.txcontrol.config.environment.EnvCu;
import com.zalratro.txcontrol.config.flow.ApiFolw;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.eum.Constant;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.jpa.svc.TxrecmainService;
import com.zalratro.txcontrol.jpa.svc.TxrecsvcService;
import com.zalratro.txcontrol.jpa.transaction.BatchTransaction;
import com.zalratro.txcontrol.util.clazz.DynamicInvoke;
import com.zalratro.txcontrol.util.date.DateUtil;
import com.zalratro.txcontrol.util.parse.Parse;
import com.zalratro.txcontrol.util.text.astart.AstarUtils;
import com.zalratro.txcontrol.util.text.format.FormatUtil;
import com.zalratro.txcontrol.util.text.format.Text2VoFormatter;
import com.zalratro.txcontrol.util.text.format.Vo2TextFormatter;
import com.zalratro.txcontrol.util.transmit.GrpcClientService;

import java.util.concurrent.ThreadPoolExecutor;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * ApplicationContextUtil.java
 */
@Slf4j
@Component
@Scope("singleton")
public class ApplicationContextUtil implements ApplicationContextAware {
	
	/**
	 * Bean names for the named getters. Each must match the name the bean is registered under, or
	 * the lookup throws NoSuchBeanDefinitionException; a bean of another type throws
	 * BeanNotOfRequiredTypeException.
	 */
	private static final String ENV_CU = "envCu";
	private static final String APPLICATIONEVENTPUBLISHER = "ApplicationEventPublisher";
	private static final String BATCHTRANSACTION = "batchTransaction";
	private static final String TXRECMAINSERVICE = "txrecmainService";
	private static final String TXRECAPIINSERVICE = "txrecapiinService";
	private static final String TXRECSVCSERVICE = "txrecsvcService";
	private static final String GRPCTHREADPOOLEXECUTOR = "grpcThreadPoolExecutor";
	private static final String DYNAMICINVOKE = "dynamicInvoke";
	private static final String ASTARUTILS = "astarUtils";
	private static final String APIFOLW = "apiFolw";
	private static final String FORMATUTIL = "formatUtil";
	private static final String PARSE = "parse";
	private static final String DATEUTIL = "dateUtil";
	private static final String TEXT2VOFORMATTER = "text2VoFormatter";
	private static final String VO2TEXTFORMATTER = "vo2TextFormatter";
	private static final String GRPC_CLIENT_SERVICE = "grpcClientService";
	
	private static final String MGGLOBAL = "mgGlobal";
	
	/**
	 * These adapter names use the class name's capitalization, so they resolve only if the beans
	 * are registered under exactly these names.
	 */
	private static final String ERROR_O = "Error_O";
	private static final String S006_O = "S006_O";
	private static final String AUTH_O = "Auth_O";
		
	/**
	 * Static so the getters need no instance; Spring writes it and every lookup reads it.
	 */
	private static ApplicationContext applicationContext; 

	
	/**
	 * 由 Spring 注入 ApplicationContext
	 */
	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {	
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "Init ApplicationContextUtil");
		// Storing into the static field is what makes every later static lookup work; logging
		// first records when this happens during startup.
		ApplicationContextUtil.applicationContext = applicationContext; 
	} 
	
	
	/**
	 * 依型別取得 Bean
	 * @return
	 */
	public static <T>T getBean(Class<T> clazz) {
        // Fails if no bean, or more than one bean of the type, exists, unless one of them is
        // marked primary.
        return applicationContext.getBean(clazz);
    }
	
	
	/**
	 * 依名稱及型別取得 Bean
	 * @param name
	 * @param requiredType
	 * @param <T>
	 * @return
	 * @throws BeansException
	 */
	public static <T> T getBean(String name, Class<T> requiredType) throws BeansException{  
        return applicationContext.getBean(name, requiredType); 
    } 
	
	
	/**
	 * 依名稱取得 Bean
	 * @param name
	 * @return
	 * @throws BeansException
	 */
	public static Object getBean(String name) throws BeansException{  
        // Returns Object, so the caller casts; a wrong cast fails at the caller, not here.
        return applicationContext.getBean(name); 
    } 
	
	
	/**
	 * 依名稱及建構參數取得 Bean
	 * @param name
	 * @param objects
	 * @return
	 * @throws BeansException
	 */
	public static Object getBean(String name, Object[] objects) throws BeansException{  
        // The arguments are used only when Spring creates a new instance, such as a prototype
        // bean; an existing singleton is returned as it is.
        return applicationContext.getBean(name, objects); 
    } 
	
	
	/**
	 * 依型別及建構參數取得 Bean
	 * @param objects
	 * @param requiredType
	 * @param <T>
	 * @return
	 * @throws BeansException
	 */
	public static <T> T getBean(Object[] objects, Class<T> requiredType) throws BeansException{  
        // The parameter order is swapped relative to the context method, which takes the type
        // first and the arguments after.
        return applicationContext.getBean(requiredType, objects); 
    } 
	
	
	/**
	 * Check is Application context has setting the bean name, return true/false.
	 */
	public static boolean isBeanDefinition(String beanName) {
		// Checks only definitions in this context, not in a parent context, and not singletons
		// registered directly without a definition.
		return applicationContext.containsBeanDefinition(beanName);
	}
	

	/**
	 * Get ApplicationEventPublisher
	 * @return
	 */
	public static ApplicationEventPublisher getApplicationEventPublisher() {
		// Looked up by a fixed name rather than by type, so it needs a bean registered under the
		// name ApplicationEventPublisher.
		return applicationContext.getBean(APPLICATIONEVENTPUBLISHER, ApplicationEventPublisher.class);
	}
	
	
	/**
	 * Get EnvCu
	 * @return
	 */
	public static EnvCu getEnvCu() {
	    // Each named getter does a fresh context lookup on every call; for a singleton bean this
	    // returns the same shared instance.
	    return applicationContext.getBean(ENV_CU, EnvCu.class);
	}

	
	/**
	 * Get TxrecmainService
	 * @return
	 */
	public static TxrecmainService getTxrecmainService() {
		return applicationContext.getBean(TXRECMAINSERVICE, TxrecmainService.class);
	}
	
	
	/**
	 * Get TxrecsvcService
	 * @return
	 */
	public static TxrecsvcService getTxrecsvcService() {
		return applicationContext.getBean(TXRECSVCSERVICE, TxrecsvcService.class);
	}
		
	/**
	 * Get GrpcClientService
	 * @return
	 */
	public static GrpcClientService getGrpcClientService() {
		return applicationContext.getBean(GRPC_CLIENT_SERVICE, GrpcClientService.class);
	}
	
	/**
	 * Get BatchTransaction
	 * @return
	 */
	public static BatchTransaction getBatchTransaction() {
		return applicationContext.getBean(BATCHTRANSACTION, BatchTransaction.class);
	}
	
	
	/**
	 * Get ThreadPoolExecutor
	 * @return 
	 */
	public static ThreadPoolExecutor getThreadPoolExecutor() {
		// Returns the pool registered as grpcThreadPoolExecutor, not any other executor bean of
		// the same type.
		return applicationContext.getBean(GRPCTHREADPOOLEXECUTOR, ThreadPoolExecutor.class);
	}
	
	
	/**
	 * Get DynamicInvoke
	 * @return
	 */
	public static DynamicInvoke getDynamicInvoke() {
		return applicationContext.getBean(DYNAMICINVOKE, DynamicInvoke.class);
	}
	
	
	/**
	 * Get ApiFolw
	 * @return
	 */
	public static ApiFolw getApiFolw() {
		return applicationContext.getBean(APIFOLW, ApiFolw.class);
	}
	
	
	/**
	 * Get AstarUtils
	 * @return
	 */
	public static AstarUtils getAstarUtils() {
		return applicationContext.getBean(ASTARUTILS, AstarUtils.class);
	}
	
	
	/**
	 * Get FormatUtil
	 * @return
	 */
	public static FormatUtil getFormatUtil() {
		return applicationContext.getBean(FORMATUTIL, FormatUtil.class);
	}
	
	
	/**
	 * Get Parse
	 * @return
	 */
	public static Parse getParse() {
		return applicationContext.getBean(PARSE, Parse.class);
	}
	
	
	/**
	 * Get DateUtil
	 * @return
	 */
	public static DateUtil getDateUtil() {
		return applicationContext.getBean(DATEUTIL, DateUtil.class);
	}
	
	
	/**
	 * Get Text2VoFormatter
	 * @return
	 */
	public static Text2VoFormatter getText2VoFormatter() {
		return applicationContext.getBean(TEXT2VOFORMATTER, Text2VoFormatter.class);
	}
	
	
	/**
	 * Get Vo2TextFormatter
	 * @return
	 */
	public static Vo2TextFormatter getVo2TextFormatter() {
		return applicationContext.getBean(VO2TEXTFORMATTER, Vo2TextFormatter.class);
	}
	
	
	/**
	 * Get MgGlobal
	 * @return
	 */
	public static MgGlobal getMgGlobal() {
		return applicationContext.getBean(MGGLOBAL, MgGlobal.class);
	}

	
	/**
	 * Get Error_O
	 * @return
	 */
	public static Error_O getError_O() {
		return applicationContext.getBean(ERROR_O, Error_O.class);
	}
	
	
	/**
	 * Get S006_O
	 * @return
	 */
	public static S006_O getS006_O() {
		return applicationContext.getBean(S006_O, S006_O.class);
	}
	
	
	/**
	 * Get Auth_O
	 * @return
	 */
	public static Auth_O getAuth_O() {
		return applicationContext.getBean(AUTH_O, Auth_O.class);
	}
	
	
	/**
	 * Get RequestLabelFas
	 * @return
	 */
	public static RequestLabelFas getRequestLabelFas() {
		// Unlike the other getters, the bean name comes from the Constant enum code, so changing
		// that code changes which bean is found.
		return applicationContext.getBean(Constant.REQ_LABEL_FAS.getCode(), RequestLabelFas.class);
	}

}
