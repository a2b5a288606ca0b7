/*
 * Picks the native template for an ad from product definitions. It finds the product by name,
 * takes that product's first template whose conditions match the given values, and resolves that
 * template's name to a NativeTemplate. A product name ending in the enrichments indicator is
 * matched without it. If the primary name yields nothing, the fallback name is tried exactly as
 * given.
 */
package be.pellatix.advertising.banner.xandr

import be.pellatix.advertising.banner.base.model.Condition
import be.pellatix.advertising.banner.xandr.model.NativeTemplate
import be.pellatix.advertising.banner.xandr.model.Product
import be.pellatix.advertising.banner.xandr.model.Template

class TemplateManager(val products: List<Product>, val templates: List<NativeTemplate>) {

    fun getTemplate(
        conditionValues: Map<String, Any?>,
        productName: String?,
        fallbackProductName: String? = null,
    ): NativeTemplate? {
        productName?.let {
            val cleanProductName = getCleanProductName(productName)
            val nativeTemplate = findNativeTemplate(conditionValues, cleanProductName)
            // The fallback is tried only when the primary name is null or finds no template; null
            // means both failed.
            if (nativeTemplate != null) return nativeTemplate
        }
        fallbackProductName?.let {
            val fallbackNativeTemplate = findNativeTemplate(conditionValues, fallbackProductName)
            if (fallbackNativeTemplate != null) return fallbackNativeTemplate
        }
        return null
    }

    private fun getCleanProductName(productName: String): String {
        // Only one trailing indicator is removed, so "x!!" becomes "x!".
        return if (productName.endsWith(ENRICHMENTS_INDICATOR)) productName.removeSuffix(
            ENRICHMENTS_INDICATOR
        ) else productName
    }

    private fun findNativeTemplate(
        conditionValues: Map<String, Any?>,
        productName: String,
    ): NativeTemplate? {
        // Any break in the chain gives null: an unknown product, a null template list, no matching
        // template or a null template name. The first match wins, so list order sets priority.
        val product = products.find { it.name == productName } ?: return null
        val productTemplates: List<Template> = product.templates ?: return null
        val template = productTemplates.firstOrNull { validateConditions(conditionValues, it.conditions) } ?: return null
        val nativeTemplateName = template.template ?: return null
        return templates.firstOrNull { it.name == nativeTemplateName }
    }

    /**
     * Conditions form an OR of AND groups. For example, groups [A, B] and [C] match when both A
     * and B hold or when C holds. An empty list always matches.
     */
    private fun validateConditions(
        conditionValues: Map<String, Any?>,
        conditions: List<List<Condition>>,
    ): Boolean =
        conditions
            .takeIf { it.isNotEmpty() }
            ?.any { validateConditionGroup(conditionValues, it) } ?: true

    /**
     * A field missing from conditionValues reaches matches as null, and an empty group matches.
     */
    private fun validateConditionGroup(
        conditionValues: Map<String, Any?>,
        conditionGroup: List<Condition>,
    ) = conditionGroup.all { condition ->
        condition.matches(conditionValues[condition.field])
    }

    companion object {

        const val ENRICHMENTS_INDICATOR = "!"
        const val CONTAINER_WIDTH_CONDITION = "containerWidth"
        const val SLOT_CONDITION = "slot"
    }
}
