/*
 * Orders a class's reflected fields for parsing: fields carrying CustomSchema come first by their
 * order value, then the rest. It recurses into the superclass when the class's first interface is
 * RequestCase or ResponseCase and the superclass is not RequestHeader, ResponseHader or Object.
 * The parent's result is placed ahead of this class's annotated fields before sorting.
 */
package com.zalratro.txcontrol.util.text.format;

import com.zalratro.txcontrol.adapter.RequestCase;
import com.zalratro.txcontrol.adapter.ResponseCase;
import com.zalratro.txcontrol.adapter.in.RequestHeader;
import com.zalratro.txcontrol.adapter.out.ResponseHader;
import com.zalratro.txcontrol.config.CustomSchema;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.springframework.stereotype.Component;

@Slf4j
@Component
public class FieldSort {
    public List<Field> sort(Class clazz) {
        List<Field> indexLi = new ArrayList<>();
        List<Field> nonindexLi = new ArrayList<>();
        // 篩選要跑迴圈的
        if (!clazz.getSuperclass().equals(RequestHeader.class) // 如果在最上面了 就不要再上去了
                && !clazz.getSuperclass().equals(ResponseHader.class) // 如果在最上面了 就不要再上去了
                && !clazz.getSuperclass().equals(Object.class)) {
            // 太上層就不管了
            if (clazz.getInterfaces().length >= 1 && (clazz.getInterfaces()[0].equals(RequestCase.class) ||
                    clazz.getInterfaces()[0].equals(ResponseCase.class))) {
                indexLi.addAll(sort(clazz.getSuperclass()));
            }
        }
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            if (Objects.isNull(field.getAnnotation(CustomSchema.class))) nonindexLi.add(field);
            else indexLi.add(field);
        }
        // The sort is stable, and unannotated parent fields get 999, so they stay behind. Example:
        // parent a(2), x(none) and child b(1), y(none) give [b, a, x, y].
        indexLi.sort(Comparator.comparingInt((Field m) -> {
            return Objects.isNull(m.getAnnotation(CustomSchema.class)) ? 999 : m.getAnnotation(CustomSchema.class).order();
        }));
        indexLi.addAll(nonindexLi);

        return indexLi;
    }
}
