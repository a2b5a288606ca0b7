/*
 * Picks the client-side adjustments of a config-service ad config that match the device and
 * targeting, then applies them to the server config's JSON. The static string is first parsed into
 * ConfigServiceAdConfig so its clientSideConfigs can be read. Each one is kept when any of its
 * condition groups fully matches. When some match, the same string is re-parsed as raw JSON,
 * turned into a mutable tree, patched by ConditionalConfigManipulator with each selected config's
 * changes in order, and parsed back into ConfigServiceAdConfig.
 */
package be.pellatix.advertising.banner.builder.util

import android.content.Context
import be.pellatix.advertising.banner.base.model.Condition
import be.pellatix.advertising.banner.base.model.ConditionalConfig
import be.pellatix.advertising.banner.base.util.toJsonElement
import be.pellatix.advertising.banner.base.util.toMutable
import be.pellatix.advertising.banner.json.AdConfigSerializer
import be.pellatix.advertising.banner.model.ConditionalConfigField
import be.pellatix.advertising.banner.model.ConfigServiceAdConfig

internal class ConfigServiceAdConfigClientSideConfigSelector(
    private val adConfigSerializer: AdConfigSerializer = AdConfigSerializer(),
    private val conditionalConfigManipulator: ConditionalConfigManipulator = ConditionalConfigManipulator()
) : ClientSideConfigSelector<ConfigServiceAdConfig> {

    override fun selectConfig(
        context: Context,
        staticConfig: String,
        clientTargeting: Map<String, String?>
    ): ConfigServiceAdConfig {
        val parsedServerSideConfig =
            adConfigSerializer.parse(ConfigServiceAdConfig.serializer(), staticConfig)

        val selectedClientSideConfigs = parsedServerSideConfig.clientSideConfigs
            .filter { conditionsListLookup(it.conditions, context, clientTargeting) }

        // With nothing selected, the first parse is returned and the JSON round trip is skipped.
        return if (selectedClientSideConfigs.isEmpty()) {
            parsedServerSideConfig
        } else {
            // Convert server side config to mutable json representation.
            val parsedJson = adConfigSerializer.parseToJsonElement(staticConfig)
            val mutableJson = parsedJson.toMutable()

            // Apply the selected client side configs in order.
            var adjustedJsonElements = mutableJson

            // Order matters because each client-side config sees the tree as changed by the
            // previous ones, so a later Edit must match the value an earlier one left.
            selectedClientSideConfigs.forEach { clientSideConfig ->
                adjustedJsonElements = applyConditionalConfigs(
                    adjustedJsonElements,
                    clientSideConfig.config
                )
            }

            // Convert json representation back to server side config.
            val adjustedServerSideConfig = adjustedJsonElements.toJsonElement()
            adConfigSerializer.parse(
                ConfigServiceAdConfig.serializer(),
                adjustedServerSideConfig
            )
        }
    }

    private fun applyConditionalConfigs(
        mutableJsonElements: Any?,
        conditionalConfigs: List<ConditionalConfig>
    ): Any? {
        var conditionalResult = mutableJsonElements

        // Changes within one client-side config are applied one by one, each on the result of the
        // previous one.
        conditionalConfigs.forEach { config ->
            conditionalResult = conditionalConfigManipulator.apply(conditionalResult, config)
        }

        return conditionalResult
    }

    private fun conditionsListLookup(
        conditionsList: List<List<Condition>>,
        context: Context,
        clientTargeting: Map<String, String?>
    ): Boolean {
        // Groups are OR-ed. For [[a, b], [c]], the config is selected when a and b both match, or
        // when c matches. An empty outer list selects nothing, and || stops calling
        // conditionsLookup once a group has matched.
        return conditionsList.fold(false) { acc: Boolean, current ->
            acc || conditionsLookup(
                current,
                context,
                clientTargeting
            )
        }
    }

    private fun conditionsLookup(
        conditions: List<Condition>,
        context: Context,
        clientTargeting: Map<String, String?>
    ): Boolean {
        // Conditions in a group are AND-ed starting from true, so an empty group always matches.
        // findField still runs for every condition after a failure, since only matches() sits
        // behind the short-circuiting &&. A field that findField cannot resolve is passed to
        // matches as null.
        return conditions
            .fold(true) { acc: Boolean, condition ->
                val conditionField: Any? =
                    ConditionalConfigField.findField(
                        context,
                        condition.field,
                        clientTargeting
                    )?.value
                acc && condition.matches(conditionField)
            }
    }

}
