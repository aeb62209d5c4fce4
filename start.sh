#!/bin/sh
# The start: the backend stand-in, then the app's launcher activity under Robolectric (StartApp).
# Each argument is a step (README, "Start the app"): type:<field id>=<text>, click:<view id or text>,
# back, select:<spinner id>=<text>, pick:<date or time>, open:<activity>[?key=value&...], answer:<file>, marker:<n>,
# search:<field id>, tick:<view id or text>, press:<view id or text>, tap:<x>,<y>, swipe:<next|previous>.
# Example: ./start.sh click:rl_back type:et_username=demo type:et_password=demo123 click:btn_login
steps=$(printf '%s;' "$@")
exec mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dstart.steps="$steps"
