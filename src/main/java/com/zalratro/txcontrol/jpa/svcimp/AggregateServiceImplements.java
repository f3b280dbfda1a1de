/*
 * Shared base for the JPA services, holding the default page sizes, the injected EntityManager and
 * a trailing-whitespace trimmer. detach only acts when the thread's OBFG value equals the BATCH
 * code. In that case entities read in batch runs leave the persistence context, while online calls
 * keep them managed.
 */
package com.zalratro.txcontrol.jpa.svcimp;

import com.zalratro.txcontrol.buffer.mg.ThreadVariable;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.eum.Constant;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.jpa.AggregateBase;
import com.zalratro.txcontrol.util.text.format.FieldSort;

import jakarta.persistence.Column;
import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import lombok.Getter;
import lombok.Setter;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Slice;

@Slf4j
@Getter
@Setter
public abstract class AggregateServiceImplements {
	protected static final Integer PAGE_ZERO = 0;
	/**
	 * Default page sizes for a limit of Integer.MAX_VALUE: 2000 online, 100000 in batch mode.
	 */
	protected static final Integer TOTAL_QTY = 2000;
	protected static final Integer TOTAL_QTY_B = 100000;
	/**
	 * Used only by detach, to stop the persistence context managing loaded entities.
	 */
	@PersistenceContext(unitName = "entityManagerFactory")
	private EntityManager entityManager;
	@Autowired
	private FieldSort fieldSort;

	// all servie common use at here
	protected <T> T trimEnd(T source) {
		// case 1: String
		if (!Objects.isNull(source) && source instanceof String) {
			return (T) ((String) source).stripTrailing();

			// case 2: List<String>
		} else if (!Objects.isNull(source) && source instanceof List<?> && !((List<?>) source).isEmpty()
				&& ((List<?>) source).get(0) instanceof String) {
			// A list counts as strings when its first element is one. Its contents are replaced in
			// place with trimmed copies, and the new list is returned. An empty list falls through
			// to the bean branch.
			List<String> ts = new ArrayList<>();
			for (var s : ((List<String>) source)) {
				ts.add(trimEnd(s));
			}
			((List<String>) source).clear();
			((List<String>) source).addAll(ts);
			return (T) ts;

			// case 3: Bean
		} else {
			// Only String fields with @Column are trimmed, through accessors named from the field,
			// so field acno uses getAcno and setAcno; null values are left as they are.
			List<Field> fields = fieldSort.sort(source.getClass());
			Object objectValue = null;

			for (var field : fields) {
				if (field.getType().equals(String.class) && !Objects.isNull(field.getAnnotation(Column.class))) {
					try {
						String getterName = "get" + field.getName().substring(0, 1).toUpperCase()
								+ field.getName().substring(1);
						String setterName = "set" + field.getName().substring(0, 1).toUpperCase()
								+ field.getName().substring(1);
						Method getter = source.getClass().getMethod(getterName);
						objectValue = getter.invoke(source);
						if (!Objects.isNull(objectValue)) {
							objectValue = objectValue.toString().stripTrailing();
							Method setter = source.getClass().getMethod(setterName,
									source.getClass().getDeclaredField(field.getName()).getType());
							setter.invoke(source, objectValue);
						}
					} catch (Exception e) {
						// A reflection failure, such as a missing getter or setter, is logged and
						// that field is skipped while the rest continue.
						ApLogHelper.warn(log, false, LogType.SYSTEM.getCode(), "Get EmbeddedId Error, {}: [{}]",
								field.getName(), e.getMessage());
					}
				}
			}
			return (T) source;
		}
	}

	protected <T extends AggregateBase> void detach(Slice<T> slice) {
		if (Constant.BATCH.getCode().equals(ThreadVariable.getObject(Constant.OBFG.getCode())))
			slice.forEach(x -> this.entityManager.detach(x));
	}

	protected <T extends AggregateBase> void detach(Optional<T> optional) {
		if (optional.isPresent() && Constant.BATCH.getCode().equals(ThreadVariable.getObject(Constant.OBFG.getCode())))
			entityManager.detach(optional.get());
	}
}
