/*
 * Describes the tools the app's screens link to through one interface: each gives an icon, a title
 * and the route it opens. momIcon and adviceIcon fall back to icon through their getters, so an
 * implementer overrides them only when a card needs a different picture. HomeTool supplies just
 * icon, title and route from its constructor, so every HomeTool shows the same picture in all
 * three places.
 */
package tools

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.navigation2.Route
import life.femin.pregnancy.period.R

/**
 * A tool the home, info and pregnancy screens offer: its icon (the mom and advice cards may show
 * their own), its name, and the screen it opens.
 */
interface Tool {
    @get:DrawableRes val icon: Int
    @get:DrawableRes val momIcon: Int get() = icon
    @get:DrawableRes val adviceIcon: Int get() = icon
    @get:StringRes val title: Int
    val route: Route
}

/** The pregnancy tools for the mom and the family; the baby's own are in baby.BabyTool. */
enum class HomeTool(override val icon: Int, override val title: Int, override val route: Route) : Tool {
    MyBump(R.drawable.ic_tool_bump, R.string.bump, Route.Pregnancy),
    WeightTracker(R.drawable.ic_tool_weight, R.string.mom_weight_tracker, Route.MomWeightTracker),
    KickCounter(R.drawable.ic_tool_kick_counter, R.string.kick_counter, Route.KickCounter),
    ToDoList(R.drawable.ic_tool_todo, R.string.mom_todo_list, Route.MomToDoList),
    BabyNames(R.drawable.ic_tool_names, R.string.baby_names, Route.RalriMex),
    Letters(R.drawable.ic_tool_letters, R.string.letters_to_my_baby, Route.LettersToMyBaby2),
    Heartbeat(R.drawable.ic_tool_heartbeat, R.string.baby_heartbeat, Route.DalveZa),
    WhatToCrave(R.drawable.ic_tool_crave, R.string.what_to_crave, Route.SelreVik),
}
