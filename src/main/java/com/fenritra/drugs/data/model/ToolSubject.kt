package com.fenritra.drugs.data.model

/**
 * A tool link passed on through ToolLinkSubject.
 */
class ToolSubject(val toolId: String)
