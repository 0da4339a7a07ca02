/*
 * Turns the JSON text that Caller.doGet returns for one url into a single CarType. Parser2Obj
 * fetches and parses that text and steps into the "CarParams" object. It then hands that object to
 * createCarInfo, which fills every CarType field through check. check reads the "PValue" string of
 * the named child object and appends a unit suffix, or falls back to an empty string. The result
 * stays in carInfo, so getCarInfo gives null until Parser2Obj has run, and null again after a
 * JSONException or WSError.
 */
package com.ralvadex.autoeasy.selectcar.Object;

import android.util.Log;

import com.ralvadex.autoeasy.tool.Caller;
import com.ralvadex.autoeasy.tool.WSError;

import org.json.JSONException;
import org.json.JSONObject;

public class CarTypeParser {
    /**
     * Passed unchanged to Caller.doGet on each Parser2Obj call; the constructor replaces the empty
     * default.
     */
    private String url = "";
    private String TAG = "CarTypeParser";
    /**
     * Holds the latest parse result; it is null before Parser2Obj runs and after a caught failure.
     */
    private CarType carInfo;
    /**
     * Member read from each parameter object, so every value check returns comes from this key;
     * {"OutSet_Length":{"PValue":"4500"}} with unit "mm" gives "4500mm".
     */
    private final String PValue = "PValue";

    /**
     * Stores the string only; nothing is fetched until Parser2Obj is called.
     */
    public CarTypeParser(String url) {
        this.url = url;
    }

    /**
     * Returns the stored reference from the latest Parser2Obj call, or null if that call failed or
     * none has run.
     */
    public CarType getCarInfo() {
        return carInfo;
    }

    /**
     * Call this before getCarInfo; each call overwrites carInfo, so a later failure discards an
     * earlier successful result.
     */
    public void Parser2Obj() {
        try {
            // Temporary value, replaced by the createCarInfo result on success or by null in
            // either catch block.
            carInfo = new CarType();
            // The whole returned text is parsed as one JSON object; a WSError from the call is
            // caught below and also leaves carInfo null.
            String str = Caller.doGet(url);
            JSONObject jObj = new JSONObject(str);
            // All parameters sit under the top-level "CarParams" object; if it is missing or is
            // not an object, getJSONObject throws JSONException and carInfo becomes null.
            jObj = jObj.getJSONObject("CarParams");
            carInfo = createCarInfo(jObj);
        } catch (JSONException e) {
            // Only the message is logged here, while the WSError branch below also prints the
            // stack trace.
            Log.e(TAG, e.getMessage());
            carInfo = null;
        } catch (WSError e) {
            carInfo = null;
            Log.e(TAG, e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Builds a fresh CarType from the "CarParams" object. Each field goes through check, so a
     * missing or malformed key yields an empty string for that field and does not abort the whole
     * car. Fields given a unit such as "mm" or "kg" receive the PValue text with that suffix
     * appended.
     */
    private CarType createCarInfo(JSONObject obj) throws JSONException {
        CarType car = new CarType();

        // Price and image fields pass an empty unit, so check skips them without an exception when
        // their key is absent.
        car.setCarImg(check("CarImg", obj, ""));
        car.setAveragePrice(check("AveragePrice", obj, ""));
        car.setCarReferPrice(check("CarReferPrice", obj, ""));
        car.setCar_RepairPolicy(check("Car_RepairPolicy", obj, ""));
        // The unit is appended verbatim with no space, so a PValue of "1.6" becomes "1.6L".
        car.setEngine_ExhaustForFloat(check("Engine_ExhaustForFloat", obj, "L"));
        car.setUnderPan_TransmissionType(check("UnderPan_TransmissionType", obj, ""));
        car.setPerf_ZongHeYouHao(check("Perf_ZongHeYouHao", obj, "L"));
        car.setPerf_ShiQuYouHao(check("Perf_ShiQuYouHao", obj, "L"));
        car.setPerf_ShiJiaoYouHao(check("Perf_ShiJiaoYouHao", obj, "L"));
        car.setPerf_FuelCostPer100(check("Perf_FuelCostPer100", obj, "L"));
        car.setOutSet_MinWheelRadius(check("OutSet_MinWheelRadius", obj, ""));
        car.setPerf_SeatNum(check("Perf_SeatNum", obj, ""));
        car.setPerf_Weight(check("Perf_Weight", obj, "kg"));

        //body
        car.setBody_Doors(check("Body_Doors", obj, ""));
        car.setBody_Type(check("Body_Type", obj, ""));
        car.setBody_TipType(check("Body_TipType", obj, ""));
        car.setBody_Louver(check("Body_Louver", obj, ""));
        car.setBody_LouverOCType(check("Body_LouverOCType", obj, ""));
        car.setBody_sailType(check("Body_sailType", obj, ""));
        car.setBody_Struc(check("Body_Struc", obj, ""));

        // Dimensions get "mm" appended only after a successful lookup, so a missing dimension
        // still comes back as "" and not as "mm".
        car.setOutSet_Length(check("OutSet_Length", obj, "mm"));
        car.setOutSet_Width(check("OutSet_Width", obj, "mm"));
        car.setOutSet_Height(check("OutSet_Height", obj, "mm"));
        car.setOutSet_WheelBase(check("OutSet_WheelBase", obj, "mm"));
        car.setOutSet_FrontTread(check("OutSet_FrontTread", obj, "mm"));
        car.setOutSet_BackTread(check("OutSet_BackTread", obj, "mm"));
        car.setOutSet_MinGapFromEarth(check("OutSet_MinGapFromEarth", obj, "mm"));

        //inset
        car.setInset_FFootSpace(check("Inset_FFootSpace", obj, ""));
        car.setInset_BFootSpace(check("Inset_BFootSpace", obj, ""));
        car.setInset_TrunkCapacity(check("Inset_TrunkCapacity", obj, "L"));
        car.setInset_TrunkCapacityE(check("Inset_TrunkCapacityE", obj, ""));
        car.setInset_BackUpOpenType(check("Inset_BackUpOpenType", obj, ""));

        //oil
        car.setOil_FuelCapacity(check("Oil_FuelCapacity", obj, "L"));
        car.setOil_FuelType(check("Oil_FuelType", obj, ""));
        car.setOil_FuelTab(check("Oil_FuelTab", obj, ""));
        car.setOil_SupplyType(check("Oil_SupplyType", obj, ""));

        //engine
        car.setEngine_Type(check("Engine_Type", obj, ""));
        car.setEngine_Exhaust(check("Engine_Exhaust", obj, "mL"));
        car.setEngine_MaxPower(check("Engine_MaxPower", obj, "kW"));
        // Units with slashes or brackets are appended as is, so a PValue of "6000" becomes
        // "6000r/min(rpm)".
        car.setEngine_PowerSpeed(check("Engine_PowerSpeed", obj, "r/min(rpm)"));
        car.setEngine_MaxNJ(check("Engine_MaxNJ", obj, "Nm"));
        car.setEngine_NJSpeed(check("Engine_NJSpeed", obj, "r/min(rpm)"));
        car.setEngine_CylinderRank(check("Engine_CylinderRank", obj, ""));
        car.setEngine_Location(check("Engine_Location", obj, ""));
        car.setEngine_InhaleType(check("Engine_InhaleType", obj, ""));
        car.setEngine_AddPressType(check("Engine_AddPressType", obj, ""));
        car.setEngine_Camshaft(check("Engine_Camshaft", obj, ""));
        car.setEngine_SpTech(check("Engine_SpTech", obj, ""));
        car.setEngine_CylinderNum(check("Engine_CylinderNum", obj, ""));
        car.setEngine_ValvePerCylinder(check("Engine_ValvePerCylinder", obj, ""));
        car.setEngine_CylinderMaterial(check("Engine_CylinderMaterial", obj, ""));
        car.setEngine_EnvirStandard(check("Engine_EnvirStandard", obj, ""));

        //底盘部分
        car.setUnderPan_DriveAsistTurn(check("UnderPan_DriveAsistTurn", obj, ""));
        car.setUnderPan_AsistTurnTune(check("UnderPan_AsistTurnTune", obj, ""));
        // Same key and unit as the earlier UnderPan_TransmissionType call, so it stores the same
        // value again.
        car.setUnderPan_TransmissionType(check("UnderPan_TransmissionType", obj, ""));
        car.setUnderPan_ForwardGearNum(check("UnderPan_ForwardGearNum", obj, ""));
        car.setUnderPan_GearChangePosition(check("UnderPan_GearChangePosition", obj, ""));
        car.setUnderPan_FrontBrakeType(check("UnderPan_FrontBrakeType", obj, ""));
        car.setUnderPan_RearBrakeType(check("UnderPan_RearBrakeType", obj, ""));
        car.setUnderPan_ParkingBrake(check("UnderPan_ParkingBrake", obj, ""));
        car.setUnderPan_ShockAbsorberType(check("UnderPan_ShockAbsorberType", obj, ""));
        car.setUnderPan_FrontSuspensionType(check("UnderPan_FrontSuspensionType", obj, ""));
        car.setUnderPan_RearSuspensionType(check("UnderPan_RearSuspensionType", obj, ""));
        car.setUnderPan_RimMaterial(check("UnderPan_RimMaterial", obj, ""));
        car.setUnderPan_FrontTyreStandard(check("UnderPan_FrontTyreStandard", obj, ""));
        car.setUnderPan_RearTyreStandard(check("UnderPan_RearTyreStandard", obj, ""));
        car.setUnderPan_SpareWheelStandard(check("UnderPan_SpareWheelStandard", obj, ""));
        car.setUnderPan_SpareWheelPosition(check("UnderPan_SpareWheelPosition", obj, ""));

        //外形
        car.setOutStat_BodyColor(check("OutStat_BodyColor", obj, ""));
        car.setOutStat_InductEmpennage(check("OutStat_InductEmpennage", obj, ""));
        car.setOutStat_TopSnelf(check("OutStat_TopSnelf", obj, ""));
        car.setOutStat_Besiege(check("OutStat_Besiege", obj, ""));
        car.setOutStat_CarWindow(check("OutStat_CarWindow", obj, ""));
        car.setOutStat_LockCease(check("OutStat_LockCease", obj, ""));
        car.setOutStat_AvoidNipHead(check("OutStat_AvoidNipHead", obj, ""));
        car.setOutStat_BWindHot(check("OutStat_BWindHot", obj, ""));
        car.setOutStat_BBrushSensor(check("OutStat_BBrushSensor", obj, ""));
        car.setOutStat_FBrushSensor(check("OutStat_FBrushSensor", obj, ""));
        car.setOutStat_ReMirrorDazzle(check("OutStat_ReMirrorDazzle", obj, ""));
        car.setOutStat_ReMirrorElecTune(check("OutStat_ReMirrorElecTune", obj, ""));
        car.setOutStat_ReMirrorFold(check("OutStat_ReMirrorFold", obj, ""));
        car.setOutStat_ReMirrorHot(check("OutStat_ReMirrorHot", obj, ""));
        car.setOutStat_ReMirrormemory(check("OutStat_ReMirrormemory", obj, ""));
        car.setOutStat_FrontLightType(check("OutStat_FrontLightType", obj, ""));
        car.setOutStat_FLightSteer(check("OutStat_FLightSteer", obj, ""));
        car.setOutStat_FfogLamp(check("OutStat_FfogLamp", obj, ""));
        car.setOutStat_FLightClose(check("OutStat_FLightClose", obj, ""));
        car.setOutStat_FLightHeightTune(check("OutStat_FLightHeightTune", obj, ""));
        car.setOutStat_FLightAutoClean(check("OutStat_FLightAutoClean", obj, ""));
        car.setOutStat_SideLight(check("OutStat_SideLight", obj, ""));
        car.setOutStat_PerchStopLight(check("OutStat_PerchStopLight", obj, ""));

        // 内饰
        car.setInStat_SteerMaterial(check("InStat_SteerMaterial", obj, ""));
        car.setInStat_SteerRange(check("InStat_SteerRange", obj, ""));
        car.setInStat_SteerTuneType(check("InStat_SteerTuneType", obj, ""));
        car.setInStat_PanelDisplay(check("InStat_PanelDisplay", obj, ""));
        car.setInStat_Computer(check("InStat_Computer", obj, ""));
        car.setInStat_Clock(check("InStat_Clock", obj, ""));
        car.setInStat_Otemperature(check("InStat_Otemperature", obj, ""));
        car.setInStat_OilWarn(check("InStat_OilWarn", obj, ""));
        car.setInStat_Tach(check("InStat_Tach", obj, ""));
        car.setInStat_Guide(check("InStat_Guide", obj, ""));
        car.setInStat_SeatMaterial(check("InStat_SeatMaterial", obj, ""));
        car.setInStat_SportSeat(check("InStat_SportSeat", obj, ""));
        car.setInStat_DSeatHot(check("InStat_DSeatHot", obj, ""));
        car.setInStat_DSeatTuneType(check("InStat_DSeatTuneType", obj, ""));
        car.setInStat_DSeatTuneDirection(check("InStat_DSeatTuneDirection", obj, ""));
        car.setInStat_DASeatTuneType(check("InStat_DASeatTuneType", obj, ""));
        car.setInStat_DASeatTuneDirection(check("InStat_DASeatTuneDirection", obj, ""));
        car.setInStat_FCenterArmrest(check("InStat_FCenterArmrest", obj, ""));
        car.setInStat_BCenterArmrest(check("InStat_BCenterArmrest", obj, ""));
        car.setInStat_BSafePillow(check("InStat_BSafePillow", obj, ""));
        car.setInStat_BSeatPillow(check("InStat_BSeatPillow", obj, ""));
        car.setInStat_FSeatPillowA(check("InStat_FSeatPillowA", obj, ""));
        car.setInStat_BSeatLieRate(check("InStat_BSeatLieRate", obj, ""));
        car.setInStat_Radio(check("InStat_Radio", obj, ""));
        car.setInStat_CDPlayer(check("InStat_CDPlayer", obj, ""));
        car.setInStat_CDNum(check("InStat_CDNum", obj, ""));
        car.setInStat_DVDPlayer(check("InStat_DVDPlayer", obj, ""));
        car.setInStat_LoudHailer(check("InStat_LoudHailer", obj, ""));
        car.setInStat_AirCSystem(check("InStat_AirCSystem", obj, ""));
        car.setInStat_AirCType(check("InStat_AirCType", obj, ""));
        car.setInStat_BleakAirNum(check("InStat_BleakAirNum", obj, ""));
        car.setInStat_12VPower(check("InStat_12VPower", obj, ""));
        car.setInStat_ReadingLight(check("InStat_ReadingLight", obj, ""));
        car.setInStat_BReadingLight(check("InStat_BReadingLight", obj, ""));
        car.setInStat_SpeedCruise(check("InStat_SpeedCruise", obj, ""));
        car.setInStat_GPS(check("InStat_GPS", obj, ""));

        car.setPerf_ElecLimitSpeed(check("Perf_ElecLimitSpeed", obj, ""));
        car.setUnderPan_RRadar(check("UnderPan_RRadar", obj, ""));
        car.setUnderPan_RImage(check("UnderPan_RImage", obj, ""));
        car.setInStat_CenterControlLock(check("InStat_CenterControlLock", obj, ""));
        car.setUnderPan_TyrePressureWatcher(check("UnderPan_TyrePressureWatcher", obj, ""));
        car.setInStat_Bluetooth(check("InStat_Bluetooth", obj, ""));
        car.setInStat_MultiFuncSteer(check("InStat_MultiFuncSteer", obj, ""));
        car.setInStat_MultiFuncsSteer(check("InStat_MultiFuncsSteer", obj, ""));
        car.setInStat_AIgnitionSys(check("InStat_AIgnitionSys", obj, ""));
        car.setInStat_Rckey(check("InStat_Rckey", obj, ""));
        car.setInStat_RemoteTrunk(check("InStat_RemoteTrunk", obj, ""));
        car.setInStat_TrunkType(check("InStat_TrunkType", obj, ""));
        car.setInStat_FCarShelf(check("InStat_FCarShelf", obj, ""));
        car.setInStat_ClothesHook(check("InStat_ClothesHook", obj, ""));
        car.setInStat_FaceMirror(check("InStat_FaceMirror", obj, ""));
        //***********************安全及防护************************
        car.setSafe_ABS(check("Safe_ABS", obj, ""));
        car.setSafe_EBD(check("Safe_EBD", obj, ""));
        car.setSafe_VATS(check("Safe_VATS", obj, ""));
        car.setSafe_EATS(check("Safe_EATS", obj, ""));
        car.setSafe_DriverGasBag(check("Safe_DriverGasBag", obj, ""));
        car.setSafe_SubDriverGasBag(check("Safe_SubDriverGasBag", obj, ""));
        car.setSafe_GasbagNum(check("Safe_GasbagNum", obj, ""));
        car.setSafe_BeltPosTune(check("Safe_BeltPosTune", obj, ""));
        car.setSafe_BeltPreTighten(check("Safe_BeltPreTighten", obj, ""));
        car.setUnderPan_lifeBeltlimit(check("UnderPan_lifeBeltlimit", obj, ""));
        car.setSafe_BackBelt(check("Safe_BackBelt", obj, ""));
        car.setInStat_ChildLock(check("InStat_ChildLock", obj, ""));
        car.setSafe_DoorAvoidHamCL(check("Safe_DoorAvoidHamCL", obj, ""));
        car.setUnderPan_turnShrink(check("UnderPan_turnShrink", obj, ""));

        // check never returns null, so after this method every field holds either text or "".
        return car;
    }

    /**
     * Returns the "PValue" string of obj's child object named key, followed by unit, or "" when
     * the lookup is skipped or fails. For example, "Perf_Weight" with PValue "1300" and unit "kg"
     * gives "1300kg".
     */
    private String check(String key, JSONObject obj, String unit) {
        String restr = "";
        // unit is compared with != by reference, and each caller passes a literal, so an empty
        // unit matches the "" literal. An absent key with an empty unit is then skipped silently,
        // while an absent key with a unit is still looked up and fails inside the try.
        if (obj.has(key) || (unit != "" && unit != null)) {
            try {
                // Throws JSONException when the key is absent, its value is not an object, or that
                // object has no PValue; an empty PValue still yields just the unit, for example
                // "kg".
                restr = obj.getJSONObject(key).getString(PValue) + unit;
            } catch (JSONException e) {
                // A failed lookup returns "" with no unit, the same as a skipped key, and only
                // this branch logs.
                restr = "";
                Log.e(TAG, e.toString());
            }
        }

        return restr;
    }
}
