/*
 * Holds one screen payload as JSON text in a compile-time constant. The text follows the shape
 * data.screen, with an id, a null title, a null updatedAt and an ordered blocks array. Each entry
 * in blocks names its kind in a __typename field, either HeaderBlock or LinkBlock, and the kind
 * decides which other fields are present. Nothing in this file parses or checks the text, so any
 * edit must keep it valid JSON in the shape its readers expect.
 */
package nl.nu.android.content

/**
 * A Kotlin object whose only member is a const val, so it holds no mutable state. The compiler
 * inlines reads of the constant at each use site, and callers read it as
 * MockScreens.frontpageWithNetBinnen.
 */
object MockScreens {
    /**
     * In a raw string no escapes are processed, so the inner quotes need no backslashes. A dollar
     * sign followed by a name or a brace would still be treated as a template, and ${'$'} writes a
     * literal one. The leading newline and the mixed tab and space indentation are kept as
     * written, and JSON treats them as whitespace between tokens. The ten blocks are a header, a
     * SMALL link and a MORE link to a SECTION target, then a second header, one LARGE link and
     * five SMALL links to ARTICLE targets. The MORE block has no insets, and label and subtitle
     * appear as both null and empty.
     */
    const val frontpageWithNetBinnen = """
        {
        	"data": {
        		"screen": {
        			"id": "U2VjdGlvbjpmcm9udHBhZ2U=",
        			"title": null,
        			"updatedAt": null,
        			"blocks": [
        				{
        					"__typename": "HeaderBlock",
        					"id": "XxxvY2s6SGVhZGVyQmxvY2stc2VjdGlvbi0wLTQxOTkwMS0yOlUyVmpkR2x2YmpwbWNtOXVkSEJoWjJVPQ==",
        					"trackers": null,
        					"insets": {
        						"top": 24,
        						"bottom": 24,
        						"left": 0,
        						"right": 0
        					},
        					"title": "Net Binnen",
        					"subtitle": "Speciaal voor jou",
        					"section": null,
        					"headerStyle": "TITLE",
        					"icon": {
                                "__typename": "GenericImage",
                                "copyright": null,
                                "description": null,
                                "title": null,
                                "url": "https://assets-jpcust.jwpsrv.com/thumbs/0OQfYJ28-640.jpg"
                            },
        					"themeColor": "006CDE",
        					"partner": null
        				},
        				{
        					"__typename": "LinkBlock",
        					"id": "QmxvY2s6TGlua0Jsb2NrLXNlY3Rpb24tMC00MTk5MDEtMzpVMlZqZEdsdmJqcG1jbTl1ZEhCaFoyVT0=",
        					"trackers": null,
        					"insets": {
        						"top": 24,
        						"bottom": 24,
        						"left": 0,
        						"right": 0
        					},
        					"linkStyle": "SMALL",
        					"link": {
        						"title": "Net binnen artikel nummero unos",
        						"label": "",
        						"image": null,
        						"icon": null,
        						"estimatedDuration": null,
        						"byline": "Geplaatst in Tech",
        						"brandIcon": null,
        						"readStateId": null,
        						"themeColor": "006CDE",
        						"target": {
        							"__typename": "ScreenTarget",
        							"screen": {
        								"id": "QXJx0WNsZToyMDAzMjkxNg=="
        							},
        							"targetId": "20032916",
        							"type": "ARTICLE"
        						}
        					}
        				},
                        {
                            "__typename": "LinkBlock",
                            "id": "QxmxvY2s6TGlua0Jsb2NrLXNlY3Rpb24tMC00MTk5MDEtMTI6VTJWamRHbHZianBtY205dWRIQmhaMl9",
                            "trackers": null,
                            "linkStyle": "MORE",
                            "link": {
                                "title": "Meer Net Binnen",
                                "label": null,
                                "image": null,
                                "icon": null,
                                "estimatedDuration": null,
                                "byline": null,
                                "brandIcon": null,
                                "readStateId": null,
                                "themeColor": "006CDE",
                                "target": {
                                    "__typename": "ScreenTarget",
                                    "screen": {
                                        "id": "Ux2VjdGlvbjphbGdlbWVlbg=="
                                    },
                                    "targetId": "most-recent",
                                    "type": "SECTION"
                                }
                            }
                        },
        
        				{
        					"__typename": "HeaderBlock",
        					"id": "QmxvY2s6SGVhZGVyQmxvY2stc2VjdGlvbi0wLTQxOTkwMS0yOlUyVmpkR2x2YmpwbWNtOXVkSEJoWjJVPQ==",
        					"trackers": null,
        					"insets": {
        						"top": 24,
        						"bottom": 24,
        						"left": 0,
        						"right": 0
        					},
        					"title": "Algemeen",
        					"subtitle": "",
        					"section": null,
        					"headerStyle": "TITLE",
        					"icon": null,
        					"themeColor": "006CDE",
        					"partner": null
        				},
        				{
        					"__typename": "LinkBlock",
        					"id": "QmxvY2s6TGlua0Jsb2NrLXNlY3Rpb24tMC00MTk5MDEtMzpVMlZqZEdsdmJqcG1jbTl1ZEhCaFoyVT0=",
        					"trackers": null,
        					"insets": {
        						"top": 24,
        						"bottom": 24,
        						"left": 0,
        						"right": 0
        					},
        					"linkStyle": "LARGE",
        					"link": {
        						"title": "MDN-20782 Web push validity period",
        						"label": "",
        						"image": null,
        						"icon": null,
        						"estimatedDuration": null,
        						"byline": null,
        						"brandIcon": null,
        						"readStateId": null,
        						"themeColor": "006CDE",
        						"target": {
        							"__typename": "ScreenTarget",
        							"screen": {
        								"id": "QXJ0aWNsZToyMDAzMjkxNg=="
        							},
        							"targetId": "20032916",
        							"type": "ARTICLE"
        						}
        					}
        				},
        				{
        					"__typename": "LinkBlock",
        					"id": "QmxvY2s6TGlua0Jsb2NrLXNlY3Rpb24tMC00MTk5MDEtNDpVMlZqZEdsdmJqcG1jbTl1ZEhCaFoyVT0=",
        					"trackers": null,
        					"insets": {
        						"top": 24,
        						"bottom": 24,
        						"left": 0,
        						"right": 0
        					},
        					"linkStyle": "SMALL",
        					"link": {
        						"title": "niet ontvangen is goed2",
        						"label": "",
        						"image": null,
        						"icon": null,
        						"estimatedDuration": null,
        						"byline": null,
        						"brandIcon": null,
        						"readStateId": null,
        						"themeColor": "006CDE",
        						"target": {
        							"__typename": "ScreenTarget",
        							"screen": {
        								"id": "QXJ0aWNsZToyMDAzMjk2NQ=="
        							},
        							"targetId": "20032965",
        							"type": "ARTICLE"
        						}
        					}
        				},
        				{
        					"__typename": "LinkBlock",
        					"id": "QmxvY2s6TGlua0Jsb2NrLXNlY3Rpb24tMC00MTk5MDEtNTpVMlZqZEdsdmJqcG1jbTl1ZEhCaFoyVT0=",
        					"trackers": null,
        					"insets": {
        						"top": 24,
        						"bottom": 24,
        						"left": 0,
        						"right": 0
        					},
        					"linkStyle": "SMALL",
        					"link": {
        						"title": "niet ontvangen is goed",
        						"label": "",
        						"image": null,
        						"icon": null,
        						"estimatedDuration": null,
        						"byline": null,
        						"brandIcon": null,
        						"readStateId": null,
        						"themeColor": "006CDE",
        						"target": {
        							"__typename": "ScreenTarget",
        							"screen": {
        								"id": "QXJ0aWNsZToyMDAzMjk2NA=="
        							},
        							"targetId": "20032964",
        							"type": "ARTICLE"
        						}
        					}
        				},
        				{
        					"__typename": "LinkBlock",
        					"id": "QmxvY2s6TGlua0Jsb2NrLXNlY3Rpb24tMC00MTk5MDEtNjpVMlZqZEdsdmJqcG1jbTl1ZEhCaFoyVT0=",
        					"trackers": null,
        					"insets": {
        						"top": 24,
        						"bottom": 24,
        						"left": 0,
        						"right": 0
        					},
        					"linkStyle": "SMALL",
        					"link": {
        						"title": "test by Vos niet ontvangen als je push hebt uitstaan2",
        						"label": "",
        						"image": null,
        						"icon": null,
        						"estimatedDuration": null,
        						"byline": null,
        						"brandIcon": null,
        						"readStateId": null,
        						"themeColor": "006CDE",
        						"target": {
        							"__typename": "ScreenTarget",
        							"screen": {
        								"id": "QXJ0aWNsZToyMDAzMjk2Mw=="
        							},
        							"targetId": "20032963",
        							"type": "ARTICLE"
        						}
        					}
        				},
        				{
        					"__typename": "LinkBlock",
        					"id": "QmxvY2s6TGlua0Jsb2NrLXNlY3Rpb24tMC00MTk5MDEtNzpVMlZqZEdsdmJqcG1jbTl1ZEhCaFoyVT0=",
        					"trackers": null,
        					"insets": {
        						"top": 24,
        						"bottom": 24,
        						"left": 0,
        						"right": 0
        					},
        					"linkStyle": "SMALL",
        					"link": {
        						"title": "test by Vos",
        						"label": "",
        						"image": null,
        						"icon": null,
        						"estimatedDuration": null,
        						"byline": null,
        						"brandIcon": null,
        						"readStateId": null,
        						"themeColor": "006CDE",
        						"target": {
        							"__typename": "ScreenTarget",
        							"screen": {
        								"id": "QXJ0aWNsZToyMDAzMjk2Mg=="
        							},
        							"targetId": "20032962",
        							"type": "ARTICLE"
        						}
        					}
        				},
        				{
        					"__typename": "LinkBlock",
        					"id": "QmxvY2s6TGlua0Jsb2NrLXNlY3Rpb24tMC00MTk5MDEtODpVMlZqZEdsdmJqcG1jbTl1ZEhCaFoyVT0=",
        					"trackers": null,
        					"insets": {
        						"top": 24,
        						"bottom": 24,
        						"left": 0,
        						"right": 0
        					},
        					"linkStyle": "SMALL",
        					"link": {
        						"title": "test by Vos niet ontvangen als je push hebt uitstaan",
        						"label": "",
        						"image": null,
        						"icon": null,
        						"estimatedDuration": null,
        						"byline": null,
        						"brandIcon": null,
        						"readStateId": null,
        						"themeColor": "006CDE",
        						"target": {
        							"__typename": "ScreenTarget",
        							"screen": {
        								"id": "QXJ0aWNsZToyMDAzMjk2MQ=="
        							},
        							"targetId": "20032961",
        							"type": "ARTICLE"
        						}
        					}
        				}
        			]
        		}
        	}
        }
    """
}
