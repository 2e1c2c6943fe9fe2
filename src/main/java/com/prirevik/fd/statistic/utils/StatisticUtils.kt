package com.prirevik.fd.statistic.utils

import java.lang.reflect.GenericArrayType
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.lang.reflect.WildcardType

/**
 * Reflection helpers for checking the parameter types of statistic service methods.
 */
object StatisticUtils {

    /**
     * The error for a badly declared parameter; index is zero-based and reported one-based.
     */
    @JvmStatic
    fun parameterError(method: Method, index: Int, message: String): RuntimeException =
        IllegalArgumentException(
            "$message (parameter #${index + 1})\n    for method ${method.declaringClass.simpleName}.${method.name}"
        )

    /**
     * The class a type erases to: the raw class of a parameterized type, the bound of a wildcard
     * or type variable, an array class for a generic array.
     */
    @JvmStatic
    fun getRawType(type: Type?): Class<*> = when (type) {
        // Null is rejected before the other branches, which would read its class. Wildcards and
        // type variables erase to their first bound, so T extends Number gives Number. A generic
        // array builds an empty array of the erased component only to take its class.
        null -> throw NullPointerException("type == null")
        is Class<*> -> type
        is ParameterizedType -> type.rawType as Class<*>
        is GenericArrayType -> java.lang.reflect.Array.newInstance(getRawType(type.genericComponentType), 0).javaClass
        is WildcardType -> getRawType(type.upperBounds[0])
        is TypeVariable<*> -> getRawType(type.bounds[0])
        else -> throw IllegalArgumentException("Unexpected type: $type (${type.javaClass.name})")
    }

    /**
     * How [context], whose class is [contextRawType], extends or implements [supertype], with the
     * type arguments of [context] put in for the type variables along the way; for example the
     * Map<String, String> of a HashMap<String, String>.
     */
    @JvmStatic
    fun getSupertype(context: Type, contextRawType: Class<*>, supertype: Class<*>): Type {
        // Precondition: contextRawType must be the supertype or extend or implement it; otherwise
        // this throws IllegalArgumentException.
        require(supertype.isAssignableFrom(contextRawType)) { "$contextRawType is not a $supertype" }
        // Null from the search falls back to the bare supertype, without arguments. An interface
        // asked for Object ends here, because interfaces list no superclass.
        return findSupertype(context, contextRawType, supertype) ?: supertype
    }

    /**
     * The upper bound of the type argument at [index]: for List<out T> or List<? extends T> that
     * is T.
     */
    @JvmStatic
    fun getParameterUpperBound(index: Int, type: ParameterizedType): Type {
        val types = type.actualTypeArguments
        // A negative or too large index throws IllegalArgumentException, not an array index error.
        require(index in types.indices) { "Index $index not in range [0,${types.size}) for $type" }
        val paramType = types[index]
        // Only the first upper bound counts. An unbounded or lower-bounded wildcard, such as
        // List<*> or List<? super T>, gives Object.
        return if (paramType is WildcardType) paramType.upperBounds[0] else paramType
    }

    private fun findSupertype(context: Type, rawType: Class<*>, supertype: Class<*>): Type? {
        if (rawType == supertype) return context
        val generics = mutableListOf<Type>()
        // The superclass comes first, then the interfaces in declaration order. The first one that
        // leads to the supertype is followed and the rest are ignored.
        rawType.genericSuperclass?.let { generics.add(it) }
        generics.addAll(rawType.genericInterfaces)
        for (generic in generics) {
            val raw = getRawType(generic)
            if (supertype.isAssignableFrom(raw)) {
                // Arguments are put in one level at a time before going up: HashMap<String,
                // Integer> gives AbstractMap<String, Integer>, then Map<String, Integer>.
                return findSupertype(substitute(generic, rawType, context), raw, supertype)
            }
        }
        return null
    }

    /**
     * Puts the type arguments of [context] in place of the type variables that [declaring] declares
     * wherever they appear in [type].
     */
    private fun substitute(type: Type, declaring: Class<*>, context: Type): Type {
        // A raw Class has no arguments to put in, so the type goes up unchanged and its variables
        // stay unresolved.
        val arguments = (context as? ParameterizedType)?.actualTypeArguments ?: return type
        val variables = declaring.typeParameters
        // Variables are matched by name against the declaring class's own. Wildcards and generic
        // arrays are returned without looking inside.
        fun resolve(t: Type): Type = when (t) {
            is TypeVariable<*> -> variables.indexOfFirst { it.name == t.name }
                .let { if (it >= 0 && it < arguments.size) arguments[it] else t }
            is ParameterizedType -> ResolvedParameterizedType(
                t.ownerType, t.rawType, t.actualTypeArguments.map { resolve(it) }.toTypedArray()
            )
            else -> t
        }
        return resolve(type)
    }

    /**
     * Holds the substituted arguments. It does not override equals or hashCode, so an instance
     * equals only itself.
     */
    private class ResolvedParameterizedType(
        private val owner: Type?,
        private val raw: Type,
        private val arguments: Array<Type>
    ) : ParameterizedType {
        /**
         * Returns a copy, so callers cannot change the stored arguments.
         */
        override fun getActualTypeArguments(): Array<Type> = arguments.clone()
        override fun getRawType(): Type = raw
        override fun getOwnerType(): Type? = owner
        /**
         * Reads like java.util.Map<java.lang.String, java.lang.Integer>. The name part is empty
         * when the raw type is not a Class.
         */
        override fun toString(): String =
            (raw as? Class<*>)?.name.orEmpty() + arguments.joinToString(", ", "<", ">") { it.typeName }
    }
}
