/*
 * Turns one call on an annotated statistic interface method into a tracking event. The method's
 * annotations pick the event type and subtype, and each parameter's annotation yields a
 * ParameterHandler that writes that argument into one shared ordered map. invoke runs the steps in
 * a fixed order: parseService seeds the map with an AppCommon, parseAnnotations fills the type,
 * subtype and handler fields, call applies the handlers, and the finished map goes to
 * StatisticTracker. Later steps read fields that earlier steps set, so the order cannot change.
 */
package com.prirevik.fd.statistic

import com.prirevik.fd.bean.CommonImpressionItem
import com.prirevik.fd.bean.GoodsImpressionItem
import com.prirevik.fd.bean.track.TrackImpression
import com.prirevik.fd.statistic.annomation.AppCommon
import com.prirevik.fd.statistic.annomation.Click
import com.prirevik.fd.statistic.annomation.CommonImpressionList
import com.prirevik.fd.statistic.annomation.Content
import com.prirevik.fd.statistic.annomation.Data
import com.prirevik.fd.statistic.annomation.DataExtraMap
import com.prirevik.fd.statistic.annomation.GoodsImpressionList
import com.prirevik.fd.statistic.annomation.Impression
import com.prirevik.fd.statistic.annomation.NewClick
import com.prirevik.fd.statistic.annomation.NewImpression
import com.prirevik.fd.statistic.annomation.Screen
import com.prirevik.fd.statistic.annomation.Service
import com.prirevik.fd.statistic.annomation.TrackImpressionItemList
import com.prirevik.fd.statistic.converter.AppCommonConverter
import com.prirevik.fd.statistic.handler.ParameterHandler
import com.prirevik.fd.statistic.type.MethodSubType
import com.prirevik.fd.statistic.type.MethodType
import com.prirevik.fd.statistic.utils.StatisticUtils

import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.LinkedHashMap

/**
 * Wraps one reflected interface Method. The annotation and type arrays are read once at
 * construction, and the remaining fields are filled during invoke.
 */
class LoadService(private val method: Method) {

    /**
     * Collects every parameter's contribution under string keys. Being a LinkedHashMap, it keeps
     * insertion order, so the AppCommon entry from parseService stays first.
     */
    private var mParameterMap: MutableMap<String, Any> = LinkedHashMap()
    private val mMethodAnnotations: Array<Annotation>? = method.annotations
    private val mParameterTypes: Array<Type>? = method.genericParameterTypes
    private val mParameterAnnotations: Array<Array<Annotation>>? = method.parameterAnnotations

    /**
     * Holds one handler per parameter, in parameter order. It stays null until parseAnnotations
     * runs.
     */
    private var mParameterHandlers: Array<ParameterHandler<out Any>>? = null
    /**
     * Both stay null if no method annotation matches. Data and Screen set only the type, so the
     * subtype stays null for them.
     */
    private var mMethodType: MethodType? = null
    private var mMethodSubType: MethodSubType? = null

    /**
     * Any exception from parsing or from call propagates to the caller before proxyTracker runs,
     * so a malformed method or a wrong argument count sends nothing to the tracker.
     */
    fun invoke(args: Array<out Any>?, service: Class<*>?) {
        parseService(service)
        parseAnnotations()
        call(args)
        StatisticTracker.instance
            .proxyTracker(mMethodType, mMethodSubType, mParameterMap)
    }

    private fun parseService(service: Class<*>?) {
        // A null service, or a class without @Service, makes getAppCommon receive null.
        val statisticService = service?.getAnnotation(Service::class.java)
        val key = AppCommon::class.java.name
        // The key is the fully qualified name of the AppCommon annotation class. When nothing is
        // registered for the service, an AppCommon with three empty strings is stored instead.
        mParameterMap[key] =
            Statistic.instance.getAppCommon(statisticService?.service?.java) ?: com.prirevik.fd.bean.AppCommon("", "", "")
    }

    private fun parseAnnotations() {
        // Each matching annotation overwrites the fields, so with both @Click and @Impression
        // present, the one later in the annotations array decides the type.
        mMethodAnnotations?.forEach { annotation ->
            parseMethodAnnotations(annotation)
        }
        if (mParameterAnnotations != null) {
            // The array is first filled with no-op handlers so it can be created at its final
            // size. The loop below replaces every slot, and parseParameter either returns a
            // handler or throws, so no placeholder survives a successful parse.
            mParameterHandlers = Array(mParameterAnnotations.size) {
                object : ParameterHandler<Any>(){
                    // placeholder, replaced by the parsed handler below
                    override fun apply(parameterMap: MutableMap<String, Any>, value: Any) {
                    }

                }
            }
            // Parameter types and annotation arrays are both indexed by parameter position, which
            // pairs each parameter's declared type with its annotations.
            mParameterAnnotations.forEachIndexed { index, annotations ->
                mParameterHandlers?.set(index, parseParameter(index, mParameterTypes?.get(index), annotations))
            }
        }
    }

    private fun parseMethodAnnotations(annotation: Annotation) {
        when (annotation) {
            is Impression -> {
                mMethodType = MethodType.IMPRESSION
                mMethodSubType = annotation.methodSubType
            }
            is Click -> {
                mMethodType = MethodType.CLICK
                mMethodSubType = annotation.methodSubType
            }
            is NewClick -> {
                mMethodType = MethodType.NEW_CLICK
                mMethodSubType = annotation.methodSubType
            }
            is NewImpression -> {
                mMethodType = MethodType.NEW_IMPRESSION
                mMethodSubType = annotation.methodSubType
            }
            is Data -> mMethodType = MethodType.DATA
            is Screen -> mMethodType = MethodType.SCREEN
        }
    }

    /**
     * Requires exactly one of the parameter's annotations to produce a handler. Unknown
     * annotations give null and are skipped, so a parameter carrying only other annotations throws
     * here. Messages count from 1, so index 0 is reported as parameter 1.
     */
    private fun parseParameter(index: Int, type: Type?, annotations: Array<Annotation>): ParameterHandler<out Any> {
        var result: ParameterHandler<out Any>? = null
        annotations.forEach { annotation ->
            val parameterHandler =
                parseParameterAnnotations(index, type, annotation)
            if (parameterHandler != null) {
                if (result != null) {
                    throw IllegalArgumentException(
                        "$method parameter ${index + 1} " +
                            "Multiple Statistic annotations found, only one allowed."
                    )
                }
                result = parameterHandler
            }
        }

        if (result == null) {
            throw IllegalArgumentException(
                "$method parameter ${index + 1} " +
                    "No Statistic annotations found."
            )
        }

        // The null case has already thrown above, so this cast only narrows the type.
        return result as ParameterHandler<out Any>
    }

    /**
     * Validates the parameter's declared type against the annotation and builds the matching
     * handler. It returns null for annotations outside the statistic set, while a type mismatch
     * throws through StatisticUtils.parameterError.
     */
    private fun parseParameterAnnotations(
        index: Int,
        type: Type?,
        annotation: Annotation
    ): ParameterHandler<out Any>? {
        var result: ParameterHandler<out Any>? = null
        when (annotation) {
            //公共参数
            is AppCommon -> {
                // The check uses equality with the String class, so any other CharSequence type is
                // rejected.
                if (type != String::class.java) {
                    throw StatisticUtils.parameterError(
                        method, index,
                        "@AppCommon parameter type must be String."
                    )
                }
                // The converter receives the shared map already seeded by parseService, together
                // with the annotation's value.
                result = ParameterHandler.AppCommon(
                    AppCommonConverter(
                        mParameterMap, annotation.value
                    )
                )
            }
            //Content
            is Content -> {
                // javaPrimitiveType matches only primitive int, so a boxed Integer parameter, such
                // as a Kotlin Int?, falls to the error branch. The handler is built with
                // annotation.value.name.
                result = when (type) {
                    String::class.java -> ParameterHandler.Content<String>(
                        annotation.value.name
                    )
                    Int::class.javaPrimitiveType -> ParameterHandler.Content<Int>(
                        annotation.value.name
                    )
                    else -> {
                        throw StatisticUtils.parameterError(
                            method, index,
                            "@Content parameter type must be String or Int."
                        )
                    }
                }
            }
            //GoodsImpressionItem List
            is GoodsImpressionList -> {
                // For a List<GoodsImpressionItem>, the raw type is List, the resolved supertype is
                // a ParameterizedType, and bound 0 equals GoodsImpressionItem, so the parameter is
                // accepted. A raw List fails the ParameterizedType test. The bound is compared by
                // equality, so a list of a subclass is rejected.
                val rawParameterType = StatisticUtils.getRawType(type)
                if (List::class.java.isAssignableFrom(rawParameterType)) {
                    val iterableType = StatisticUtils.getSupertype(
                        type!!, rawParameterType, List::class.java
                    )
                    if (iterableType is ParameterizedType) {
                        val parameterUpperBound =
                            StatisticUtils.getParameterUpperBound(0, iterableType)
                        if (parameterUpperBound == GoodsImpressionItem::class.java) {
                            result = ParameterHandler.ContentList()
                        } else {
                            throw StatisticUtils.parameterError(
                                method, index,
                                "@GoodsImpressionList List subType must be of type GoodsImpressionItem: $parameterUpperBound"
                            )
                        }
                    } else {
                        throw StatisticUtils.parameterError(
                            method, index,
                            "List must include generic types (e.g., List<String>)"
                        )
                    }
                } else {
                    throw StatisticUtils.parameterError(
                        method, index,
                        "@GoodsImpressionList parameter type must be List."
                    )
                }
            }
            //CommonImpressionItem List
            is CommonImpressionList -> {
                // Same three checks as GoodsImpressionList, but the element must be
                // CommonImpressionItem. All list annotations build a ContentList, so the element
                // type only affects validation.
                val rawParameterType = StatisticUtils.getRawType(type)
                if (List::class.java.isAssignableFrom(rawParameterType)) {
                    val iterableType = StatisticUtils.getSupertype(
                        type!!, rawParameterType, List::class.java
                    )
                    if (iterableType is ParameterizedType) {
                        val parameterUpperBound =
                            StatisticUtils.getParameterUpperBound(0, iterableType)
                        if (parameterUpperBound == CommonImpressionItem::class.java) {
                            result = ParameterHandler.ContentList()
                        } else {
                            throw StatisticUtils.parameterError(
                                method, index,
                                "@CommonImpressionList List subType must be of type CommonImpressionItem: $parameterUpperBound"
                            )
                        }
                    } else {
                        throw StatisticUtils.parameterError(
                            method, index,
                            "List must include generic types (e.g., List<String>)"
                        )
                    }
                } else {
                    throw StatisticUtils.parameterError(
                        method, index,
                        "@CommonImpressionList parameter type must be List."
                    )
                }
            }
            //TrackImpression.Item List
            is TrackImpressionItemList -> {
                // Same validation again, with TrackImpression.Item as the required element type.
                val rawParameterType = StatisticUtils.getRawType(type)
                if (List::class.java.isAssignableFrom(rawParameterType)) {
                    val iterableType = StatisticUtils.getSupertype(
                        type!!, rawParameterType, List::class.java
                    )
                    if (iterableType is ParameterizedType) {
                        val parameterUpperBound =
                            StatisticUtils.getParameterUpperBound(0, iterableType)
                        if (parameterUpperBound == TrackImpression.Item::class.java) {
                            result = ParameterHandler.ContentList()
                        } else {
                            throw StatisticUtils.parameterError(
                                method, index,
                                "@TrackImpressionItemList List subType must be of type TrackImpression.Item: $parameterUpperBound"
                            )
                        }
                    } else {
                        throw StatisticUtils.parameterError(
                            method, index,
                            "List must include generic types (e.g., List<String>)"
                        )
                    }
                } else {
                    throw StatisticUtils.parameterError(
                        method, index,
                        "@TrackImpressionItemList parameter type must be List."
                    )
                }
            }
            //额外参数哈希表
            is DataExtraMap -> {
                // Both the key and the value bound must equal String. Map<Int, String> fails the
                // key check first, while Map<String, Int> passes it and then fails the value
                // check.
                val rawParameterType = StatisticUtils.getRawType(type)
                if (Map::class.java.isAssignableFrom(rawParameterType)) {
                    val mapType = StatisticUtils.getSupertype(
                        type!!, rawParameterType, Map::class.java
                    )

                    if (mapType is ParameterizedType) {
                        val tKeyType = StatisticUtils.getParameterUpperBound(0, mapType)
                        if (tKeyType != String::class.java) {
                            throw StatisticUtils.parameterError(
                                method, index,
                                "@DataExtraMap keys must be of type String: $tKeyType"
                            )
                        }
                        val tValueType = StatisticUtils.getParameterUpperBound(1, mapType)
                        if (tValueType != String::class.java) {
                            throw StatisticUtils.parameterError(
                                method, index,
                                "@DataExtraMap value must be of type String: $tValueType"
                            )
                        }
                        result = ParameterHandler.ExtraMap()

                    } else {
                        throw StatisticUtils.parameterError(
                            method, index,
                            "Map must include generic types (e.g., Map<String, String>)"
                        )
                    }
                } else {
                    throw StatisticUtils.parameterError(
                        method, index,
                        "@DataExtraMap parameter type must be Map."
                    )
                }
            }
            else -> {
            }
        }
        // Null here means the annotation is not one of the statistic annotations handled above.
        return result
    }

    /**
     * Needs parseAnnotations to have set mParameterHandlers. A null args, as Proxy passes for
     * no-argument methods, counts as zero arguments.
     */
    private fun call(args: Array<out Any>?) {
        val parameterHandlers = mParameterHandlers as Array<ParameterHandler<Any>>
        val argumentCount = args?.size ?: 0
        if (argumentCount != (mParameterHandlers?.size ?: 0)) {
            throw IllegalArgumentException(
                "Argument count ( + ${args?.size}) " +
                    "doesn't match expected count (${parameterHandlers.size})"
            )
        }
        // Handlers run in parameter order on one map, so if two write the same key, the later
        // parameter's value remains.
        args?.forEachIndexed { index, any ->
            (parameterHandlers[index] as ParameterHandler<Any>).apply(
                mParameterMap, any
            )
        }
    }
}
