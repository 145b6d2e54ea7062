/*
 * Each entry fixes one Route, so opening a guide means navigating to its entry's route.
 */
package guide

import app.navigation2.Route

/** The guides and tools the discover screen can point to, each with the screen it opens. */
enum class GuideType(val route: Route) {
    BabyGuide(Route.BabyGuide),
    DalveZa(Route.DalveZa),
    BabySize(Route.BabySize),
    MomHealthGuide(Route.MomHealthGuide),
    SelreVik(Route.SelreVik),
}
