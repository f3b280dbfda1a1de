package com.zalratro.txcontrol.config.zdialect;

import org.springframework.orm.jpa.vendor.HibernateJpaDialect;

/**
 * 將 SQL 錯誤轉為 Spring 的 DataAccessException (HibernateJpaDialect 的轉換)
 */
public class CustomHibernateJpaDialect extends HibernateJpaDialect {
}
