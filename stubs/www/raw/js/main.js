// Catalog script served by the local stand-in (stubs/CatalogServer.kt) in place of the site's js/main.js.
// The app reads each entry from its id up to the closing brace on its own line.
const products = [
    {
        id: "and-puredasher",
        name: "PureDasher",
        version: "v2.1.1",
        size: "2.08 MB",
        req: "Android 8.0+ (API 26+)",
        apkFileName: "PureDasher_v2.1.1-release.apk",
        sha256: "45ec39e1b4cb2d361f63930846c9e9ed3df6af2dd47be462581ae6d7ec4a7247",
        playUrl: "https://play.google.com/store/apps/details?id=com.example.puredasher"
    },
    {
        id: "and-aircompass",
        name: "AirCompass",
        version: "v2.2.1",
        size: "8.26 MB",
        req: "Android 8.0+ (API 26+)",
        apkFileName: "AirCompass_v2.2.1-release.apk",
        sha256: "18eccc1581a76efc3b1d54e266e0c5529b922e7ebf66b0ce33348a373a7e51e8",
        playUrl: "https://play.google.com/store/apps/details?id=com.example.aircompass"
    },
    {
        id: "and-dinohd",
        name: "Dino HD",
        version: "v1.4.0",
        size: "3.29 MB",
        req: `Android 7.0+ (API 24+)`,
        apkFileName: "DinoHD_v1.4.0-release.apk",
        sha256: "028de833a7613daa5ce3d6f974a2e1d17d7bf4398ffb94fceb58f32fbf7f14d5"
    },
    {
        id: "win-hardwarelens",
        name: "HardwareLens",
        version: "v1.0.1",
        size: "55.10 MB",
        req: "Windows 10 / Windows 11"
    },
    {
        id: "win-forceuninstaller",
        name: "ForceUninstaller",
        version: "v1.1.0",
        size: "16.53 MB",
        req: "Windows 10 / Windows 11"
    }
];
