package com.prirevik.fd.framework.net.annotation

import com.prirevik.fd.framework.net.RequestManager

/**
 * Marks a field that holds a Retrofit service; bind(target) fills each marked field of the
 * target (and its superclasses) with RequestManager's service for the field's type.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class APIBind {
    companion object {
        @JvmStatic
        fun bind(target: Any) {
            var clazz: Class<*>? = target.javaClass
            // Walks up to but not including Object. A subclass's fields are filled before its
            // superclasses' fields.
            while (clazz != null && clazz != Any::class.java) {
                for (field in clazz.declaredFields) {
                    if (field.isAnnotationPresent(APIBind::class.java)) {
                        // Needed for private fields; without it, set would throw
                        // IllegalAccessException.
                        field.isAccessible = true
                        field.set(target, RequestManager.getInstance().getService(field.type))
                    }
                }
                clazz = clazz.superclass
            }
        }
    }
}
