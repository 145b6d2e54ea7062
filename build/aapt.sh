#!/usr/bin/env bash
# One aapt v1 run: the app's res first, then every library's res as overlays; writes R.java for the
# app and each library package, and the resource packages of the app and of its tests.
set -e
main=$1 out_src=$2 apk=$3 list=$4 framework=$5 test_manifest=$6
args=() packages=()
while IFS=$'\t' read -r package dir; do
  [ -n "$package" ] || continue
  args+=(-S "$dir")
  [[ " ${packages[*]} " == *" $package "* ]] || packages+=("$package")
done < "$list"
[ -d "$main/assets" ] && args+=(-A "$main/assets")
mkdir -p "$out_src" "$(dirname "$apk")"
aapt package -f -m --auto-add-overlay --min-sdk-version 24 -M "$main/AndroidManifest.xml" -S "$main/res" "${args[@]}" \
  -I "$framework" -J "$out_src" -F "$apk" --extra-packages "$(IFS=:; echo "${packages[*]}")"
# The tests' package: the same resources under the tests' manifest.
aapt package -f --auto-add-overlay --min-sdk-version 24 -M "$test_manifest" -S "$main/res" "${args[@]}" \
  -I "$framework" -F "${apk%.ap_}-test.ap_"
