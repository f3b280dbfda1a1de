/*
 * Wires JPA persistence and transactions for the repository and entity packages under
 * com.zalratro. A DataSource comes either from JNDI or from a HikariCP pool. That DataSource, the
 * Hibernate vendor adapter and the Hibernate properties feed the entity manager factory, and the
 * transaction manager wraps that factory. An AOP advisor then applies a transaction interceptor to
 * repository methods. Calls between @Bean methods go through the configuration proxy, so each bean
 * is built once and shared. Auditing takes its auditor from the bean named "auditorAware".
 */
package com.zalratro.txcontrol.config.transaction;

import com.zalratro.txcontrol.config.zdialect.CustomHibernateJpaDialect;
import com.zaxxer.hikari.HikariConfig;
import com.zaxxer.hikari.HikariDataSource;

import jakarta.persistence.EntityManagerFactory;

import java.util.Properties;

import javax.sql.DataSource;

import org.springframework.aop.Advisor;
import org.springframework.aop.aspectj.AspectJExpressionPointcut;
import org.springframework.aop.support.DefaultPointcutAdvisor;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;
import org.springframework.jdbc.datasource.lookup.JndiDataSourceLookup;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.orm.jpa.JpaVendorAdapter;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.Database;
import org.springframework.orm.jpa.vendor.HibernateJpaVendorAdapter;
import org.springframework.transaction.annotation.EnableTransactionManagement;
import org.springframework.transaction.interceptor.NameMatchTransactionAttributeSource;
import org.springframework.transaction.interceptor.TransactionInterceptor;

/**
 * proxyTargetClass = true makes transactional proxies subclass the target class instead of
 * exposing only its interfaces.
 */
@Configuration
@EnableAspectJAutoProxy
@EnableTransactionManagement(proxyTargetClass = true)
@EnableJpaAuditing(auditorAwareRef = "auditorAware")
@EnableJpaRepositories(
        basePackages = {"com.zalratro.*.jpa.repository", "com.zalratro.*.jpa.anq.repository"}, //repository的path
        entityManagerFactoryRef = "entityManagerFactory", //entityManagerFactory對應的bean命名
        transactionManagerRef = "transactionManager" //transactionManager對應的bean命名
)
public class TransactionConfig {

    /**
     * hibernate config
     */
    @Value("${spring.jpa.properties.hibernate.show_sql:false}")
    private String showSql;  // 映射SpringBoot變數檔裡的spring.jpa.properties.hibernate.show_sql屬性

    /**
     * hibernate config
     */
    @Value("${spring.jpa.properties.hibernate.format_sql:false}")
    private String formatSql;  // 映射SpringBoot變數檔裡的spring.jpa.properties.hibernate.format_sql屬性

    /**
     * hibernate default schema
     */
    @Value("${spring.jpa.properties.hibernate.default_schema:}")
    private String defaultSchema;  // 映射SpringBoot變數檔裡的spring.jpa.properties.hibernate.default_schema屬性

    /**
     * hibernate dialect
     */
    @Value("${spring.jpa.database-platform:org.hibernate.dialect.SQLServerDialect}")
    private String databasePlatform;  // 映射SpringBoot變數檔裡的spring.jpa.database-platform屬性

    /**
     * hibernate.max_fetch_depth
     */
    @Value("${spring.jpa.properties.hibernate.max_fetch_depth:3}")
    private String maxFetchDepth;  // 映射SpringBoot變數檔裡的spring.jpa.properties.hibernate.max_fetch_depth屬性

    /**
     * hibernate jdbc Fetch size
     * Hibernate associations（例如：@ManyToMany 或 @OneToMany 關聯 ） 使用 fetch size 參數 ,設置 一次性返回的記錄數
     */
    @Value("${spring.jpa.properties.hibernate.jdbc.fetch_size:50}")
    private String fetchSize;

    /**
     * hibernate jdbc Batch size
     * read/write from database
     */
    @Value("${spring.jpa.properties.hibernate.jdbc.batch_size:30}")
    private String batchSize;


    /**
     * spring datasource jndiNm
     */
    @Value("${spring.ds.jndi:}")
    private String jndiNm;  // 映射SpringBoot變數檔裡的spring.ds.jndi屬性

    /**
     * spring datasource
     */
    @Value("${spring.ds.url:}")
    private String url;  // 映射SpringBoot變數檔裡的spring.ds.url屬性


    /**
     * spring datasource
     */
    @Value("${spring.ds.cn:}")
    private String cn;  // 映射SpringBoot變數檔裡的spring.ds.cn屬性


    /**
     * spring datasource
     */
    @Value("${spring.ds.ur:}")
    private String ur;  // 映射SpringBoot變數檔裡的spring.ds.ur屬性

    /**
     * spring datasource
     */
    @Value("${spring.ds.pw:}")
    private String pw;  // 映射SpringBoot變數檔裡的spring.ds.pw屬性

    /**
     * 設定資料庫的連接資訊，這裡可以根據環境來實作
     * @return datasource
     */
    @Bean
    public DataSource dataSource(){
        // A JNDI name that is non-blank after trimming takes precedence, and the url, cn, ur and
        // pw properties are then ignored. The lookup throws if the name cannot be resolved.
        if(!jndiNm.trim().isEmpty()){
            JndiDataSourceLookup dataSourceLookup = new JndiDataSourceLookup();
            return dataSourceLookup.getDataSource(jndiNm);
        }
        HikariConfig config = new HikariConfig();
        config.setJdbcUrl(url);
        config.setUsername(ur);
        config.setPassword(pw);
        config.setDriverClassName(cn);
        config.setSchema(defaultSchema);
        config.setMinimumIdle(10);                  //最少連接數
        config.setMaximumPoolSize(60);                 //最大連接數
        // 300000 ms is 5 minutes and 1800000 ms is 30 minutes. Idle connections above the minimum
        // close after the first, and every connection is retired after the second.
        config.setIdleTimeout(300000);              //閒置超時時間(毫秒)
        config.setMaxLifetime(1800000);                //指定池中連接的最長生命周期
        config.setConnectionTimeout(30000);            //配置連接超時時間(毫秒)
        config.setPoolName("HikariCP");
        // A negative value lets the pool start without attempting an initial connection, so
        // startup does not fail when the database is unreachable; errors appear on the first
        // borrow instead.
        config.setInitializationFailTimeout(-1L);
        config.setValidationTimeout(5000);
        config.setLeakDetectionThreshold(60000);    //使用連接超過一定時間，拋出警告日志
        // Connection checks run this query, each bounded by the 5-second validation timeout set
        // above.
        config.setConnectionTestQuery("SELECT 1");
        return new HikariDataSource(config);
    }


    /**
     * 設定JPA供應商
     * @return JpaVendorAdapter
     */
    @Bean
    public JpaVendorAdapter jpaVendorAdapter(){
        HibernateJpaVendorAdapter vendorAdapter = new HibernateJpaVendorAdapter();
        // With DDL generation off, Hibernate leaves the schema as it is. The dialect class from
        // spring.jpa.database-platform, SQLServerDialect by default, decides the SQL Hibernate
        // writes.
        vendorAdapter.setGenerateDdl(false);
        vendorAdapter.setDatabase(Database.SQL_SERVER);
        vendorAdapter.setDatabasePlatform(databasePlatform);
        return vendorAdapter;

    }

    /**
     * JPA附加屬性
     * @return Properties
     */
    @Bean
    public Properties jpaProperties(){
        // Property values pass through as strings. By default, fetch depth is 3, the JDBC fetch
        // size is 50, and up to 30 statements of the same kind may be grouped into one JDBC batch.
        Properties properties = new Properties();
        properties.setProperty("hibernate.ejb.naming_strategy", "org.hibernate.cfg.ImprovedNamingStrategy");
        properties.setProperty("hibernate.default_schema",  defaultSchema);
        properties.setProperty("hibernate.max_fetch_depth",  maxFetchDepth);
        properties.setProperty("hibernate.jdbc.fetch_size",  fetchSize);
        properties.setProperty("hibernate.jdbc.batch_size",  batchSize);
        // Off, so Hibernate does not read JDBC metadata at startup and relies on the configured
        // dialect instead.
        properties.setProperty("hibernate.temp.use_jdbc_metadata_defaults", "false");
        properties.setProperty("hibernate.show_sql",  showSql);
        properties.setProperty("hibernate.format_sql",  formatSql);
        properties.setProperty("hibernate.hql.bulk_id_strategy.global_temporary.create_tables", "false");
        return properties;
    }

    @Bean
    public LocalContainerEntityManagerFactoryBean entityManagerFactory(){
        LocalContainerEntityManagerFactoryBean localContainerEntityManagerFactoryBean = new LocalContainerEntityManagerFactoryBean();
        localContainerEntityManagerFactoryBean.setPersistenceUnitName("entityManagerFactory");
        // Goes through the configuration proxy, so this is the same DataSource bean, not a second
        // pool.
        localContainerEntityManagerFactoryBean.setDataSource(dataSource());
        //translate sqlerror to spring runtime exception
        localContainerEntityManagerFactoryBean.setJpaDialect(new CustomHibernateJpaDialect());
        localContainerEntityManagerFactoryBean.setJpaVendorAdapter(jpaVendorAdapter());
        // Scans both entity package trees one segment below com.zalratro, matching the two
        // repository patterns on the class annotation.
        localContainerEntityManagerFactoryBean.setPackagesToScan("com.zalratro.*.jpa.anq.entities", "com.zalratro.*.jpa.entities");
        localContainerEntityManagerFactoryBean.setJpaProperties(jpaProperties());
        return localContainerEntityManagerFactoryBean;
    }

    @Bean
    public JpaTransactionManager transactionManager(EntityManagerFactory entityManagerFactory){
        JpaTransactionManager transactionManager = new JpaTransactionManager();
        transactionManager.setEntityManagerFactory(entityManagerFactory);
        return transactionManager;

    }

    /**
     * 指定那些方法需要透過aop的機制註入交易控制
     * 內部用txAdvice方法來進行管控, advice管理的是excute
     * @param transactionManager JpaTransactionManager
     * @return Advisor
     */
    @Bean
    public Advisor txAdvisor(JpaTransactionManager transactionManager) {
        AspectJExpressionPointcut pointcut = new AspectJExpressionPointcut();
        // Matches every method of any type whose name ends in Repository in either package tree.
        // The * after com.zalratro stands for one package segment, and .. allows subpackages.
        String expression = "execution(* com.zalratro.*.jpa.repository..*Repository.*(..)) || execution(* com.zalratro.*.jpa.anq.repository..*Repository.*(..))";
        pointcut.setExpression(expression);
        // txAdvice(...) resolves through the proxy, so the advisor uses the same interceptor bean.
        return new DefaultPointcutAdvisor(pointcut, txAdvice(transactionManager));
    }


    @Bean
    public TransactionInterceptor txAdvice(JpaTransactionManager transactionManager) {
        Properties properties = new Properties();
        // Only names starting with find get an attribute, and such methods join a running
        // transaction or start a read-only one. Other matched methods, such as save, get no
        // attribute from this source, so this interceptor runs them without opening a transaction.
        properties.setProperty("find*", "PROPAGATION_REQUIRED,readOnly");
        NameMatchTransactionAttributeSource source = new NameMatchTransactionAttributeSource();
        source.setProperties(properties);
        return new TransactionInterceptor(transactionManager, source);
    }

}
