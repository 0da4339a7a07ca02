/*
 * Holds one car specification record as a flat Serializable bean of String fields covering prices,
 * body, dimensions, fuel, engine, chassis, equipment and safety items. Every field starts as the
 * empty string, so a newly built instance returns "" rather than null from each getter until a
 * setter stores something else. Each accessor reads or writes only its own field. Nothing
 * validates, trims, parses or links one value to another, so units and formats are whatever the
 * filling code supplied. The fixed serialVersionUID and the field names together define the shape
 * written by Java serialization, so renaming a field changes what older streams can restore.
 */
package com.ralvadex.autoeasy.selectcar.Object;

import java.io.Serializable;

/**
 * No constructor is declared, so the implicit no-argument constructor plus the field initializers
 * give the all-empty starting state. Java deserialization skips those initializers for a
 * Serializable class, so a field absent from an incoming stream comes back null, not "". Neither
 * equals nor hashCode is overridden, so two instances holding identical text are unequal under
 * equals, and a HashSet or a HashMap key keeps both; comparing records means comparing fields one
 * by one.
 */
public class CarType implements Serializable {
    /**
     * Held constant so that adding or removing fields does not by itself stop earlier streams from
     * being read. Serialization compares this value on read and throws InvalidClassException on a
     * mismatch, so changing it rejects every instance saved under the old value.
     */
    private static final long serialVersionUID = -8211591505156849464L;
    /**
     * Stored exactly as supplied; nothing in this class loads, resolves or checks the CarImg
     * value, so any format rule belongs to the code that sets it.
     */
    private String CarImg = "";
    /**
     * Both price fields hold text, so ordering them needs parsing first. As strings,
     * "10".compareTo("9") is negative because '1' sorts before '9', which would rank a price of 10
     * below a price of 9.
     */
    private String AveragePrice = "";           //所属产品厂商指导价
    private String CarReferPrice = "";           //所属厂商经销商参考价
    /**
     * Car_RepairPolicy is a single string even though its note names more than one piece of
     * information. Nothing here splits or checks it, so a caller that needs one part must parse
     * the text itself.
     */
    private String Car_RepairPolicy = "";           //整车保修政策，整车保修年限.整车保修里程
    /**
     * Engine_ExhaustForFloat and Engine_Exhaust further down are separate fields with separate
     * accessors. Setting one leaves the other at whatever it held, "" by default, so a view that
     * shows both needs both setters called.
     */
    private String Engine_ExhaustForFloat = "";           //排量
    private String UnderPan_TransmissionType = "";           //变速箱类型
    /**
     * Each fuel figure is text. Double.parseDouble("7.5") gives 7.5, but parsing the "" default
     * throws NumberFormatException, so arithmetic on these values should test isEmpty before
     * parsing.
     */
    private String Perf_ZongHeYouHao = "";           //综合油耗 ( L /100 km)
    private String Perf_ShiQuYouHao = "";           // 市区油耗 ( L /100 km)
    private String Perf_ShiJiaoYouHao = "";         //市郊油耗 ( L /100 km)
    private String Perf_FuelCostPer100 = "";        //100 公里油耗
    /**
     * Carries the OutSet_ prefix yet is declared among the Perf_ fields, and its accessors sit
     * among the Perf_ accessors too, so find it by name rather than by group.
     */
    private String OutSet_MinWheelRadius = "";      //最小转弯半径
    /**
     * A count held as text: Integer.parseInt("5") returns 5, while the "" default or a value with
     * a trailing unit throws NumberFormatException.
     */
    private String Perf_SeatNum = "";               //额定载客
    private String Perf_Weight = "";                //车重量
    /**
     * Body_ fields are descriptive text, and no fixed vocabulary is enforced here; any string,
     * null included, goes straight into the field through its setter.
     */
    private String Body_Doors = "";                 //门数
    private String Body_Type = "";                  //车身类型
    private String Body_TipType = "";               //车顶（天窗）信息
    private String Body_Louver = "";                //车窗
    private String Body_LouverOCType = "";          //可开启车窗类型
    /**
     * Body_sailType has no note of its own. The lowercase s after the underscore is part of the
     * name and carries into getBody_sailType and setBody_sailType.
     */
    private String Body_sailType = "";
    private String Body_Struc = "";                 //车身结构
    /**
     * No unit is recorded for these measurements. A derived figure such as length minus wheelbase
     * needs both strings parsed and assumes both use the same unit; for example, "4600" and "2700"
     * give 1900.
     */
    private String OutSet_Length = "";              //车身信息  长
    private String OutSet_Width = "";               //车身信息  宽
    private String OutSet_Height = "";              //车身信息  高
    private String OutSet_WheelBase = "";           //车身信息  轴距
    private String OutSet_FrontTread = "";          //车身信息  前轮距
    private String OutSet_BackTread = "";           //车身信息  后轮距
    private String OutSet_MinGapFromEarth = "";     //车身信息  最小离地间隙
    /**
     * Inset_ values are free text. Inset_TrunkCapacity and Inset_TrunkCapacityE below are read and
     * written independently, so neither is ever filled in from the other.
     */
    private String Inset_FFootSpace = "";                 //内饰信息 前排腿部空间
    private String Inset_BFootSpace = "";                 //内饰信息  后排腿部空间
    private String Inset_TrunkCapacity = "";              //内饰信息   行李箱容积
    private String Inset_TrunkCapacityE = "";
    private String Inset_BackUpOpenType = "";              //内饰信息  后备厢开启方式	
    /**
     * Oil_ fields are stored unparsed. Totals or comparisons of Oil_FuelCapacity across records
     * require converting it first and deciding how to treat the empty default.
     */
    private String Oil_FuelCapacity = "";              //油箱容积
    private String Oil_FuelType = "";              //燃油类型
    private String Oil_FuelTab = "";              //燃油牌号
    private String Oil_SupplyType = "";              //供油方式
    /**
     * Engine_Type is an identifier string. Compare it with equals, not ==, because two equal
     * strings from different sources are generally different objects.
     */
    private String Engine_Type = "";              //发动机型号
    private String Engine_Exhaust = "";              //排量（L）
    /**
     * Power, speed and torque keep the units named in their notes only by convention. Parsing
     * "110" yields 110, but a range such as "4000-6000" in a speed field would throw
     * NumberFormatException, so range-aware parsing is left to the caller.
     */
    private String Engine_MaxPower = "";              //最大功率(kW)
    private String Engine_PowerSpeed = "";              //最大功率转速(rpm）
    private String Engine_MaxNJ = "";              //最大扭力（N*m）
    private String Engine_NJSpeed = "";              //最大扭力转速（rpm）
    private String Engine_CylinderRank = "";              //气缸排列形式
    private String Engine_Location = "";              //发动机位置
    private String Engine_InhaleType = "";              //进气方式
    private String Engine_AddPressType = "";              //加压方式
    /**
     * Cylinder and valve counts are separate strings. A total valve count, such as "4" and "4"
     * giving 16, needs both parsed and multiplied by the caller, because nothing here derives it.
     */
    private String Engine_CylinderNum = "";              //气缸数
    private String Engine_ValvePerCylinder = "";              //每缸气门数
    private String Engine_CylinderMaterial = "";              //气缸材料
    private String Engine_EnvirStandard = "";              //环保标准
    private String Engine_Camshaft = "";              //气门结构
    private String Engine_SpTech = "";              //特有技术
    /**
     * UnderPan_ fields are plain text, and none is checked against another, so a transmission type
     * and a gear count that disagree are both kept as given.
     */
    private String UnderPan_DriveAsistTurn = "";              //动力转向
    private String UnderPan_AsistTurnTune = "";              //助力调节
    /**
     * Parses cleanly with Integer.parseInt only when the source wrote digits alone; "6" gives 6,
     * while "6 gears" or "" throws.
     */
    private String UnderPan_ForwardGearNum = "";              //前进档数
    private String UnderPan_GearChangePosition = "";              //变档拨片
    private String UnderPan_FrontBrakeType = "";              //前制动器类型
    private String UnderPan_RearBrakeType = "";              //后制动器类型
    private String UnderPan_ParkingBrake = "";              //驻车制动类型
    private String UnderPan_ShockAbsorberType = "";              //减震器类型
    private String UnderPan_FrontSuspensionType = "";              //前悬架类型
    private String UnderPan_RearSuspensionType = "";              //后悬架类型
    private String UnderPan_RimMaterial = "";              //轮圈材料	
    /**
     * Tyre sizes compare as whole strings, so two sizes written with different spacing or case are
     * unequal under equals even when they describe the same size.
     */
    private String UnderPan_FrontTyreStandard = "";              //前轮胎规格
    private String UnderPan_RearTyreStandard = "";              //后轮胎规格
    private String UnderPan_SpareWheelStandard = "";              //备胎规格
    private String UnderPan_SpareWheelPosition = "";              //备胎放置位置
    /**
     * OutStat_ feature fields are text rather than booleans, so a presence test must compare
     * against whatever marker the data source writes. The "" default cannot be told apart from a
     * value deliberately set to "".
     */
    private String OutStat_BodyColor = "";              //车身颜色
    private String OutStat_CarWindow = "";              //车窗类型
    private String OutStat_LockCease = "";              //中控锁
    private String OutStat_AvoidNipHead = "";              //防夹起功能（车窗自动提升功能）
    private String OutStat_BWindHot = "";              //后风挡除雾器
    private String OutStat_FBrushSensor = "";              //前刮水器
    private String OutStat_ReMirrorDazzle = "";              //后视镜防眩目
    private String OutStat_ReMirrorElecTune = "";              //后视镜电动调节
    private String OutStat_ReMirrorFold = "";              //后视镜电动折叠
    private String OutStat_ReMirrorHot = "";              //后视镜加热
    private String OutStat_ReMirrormemory = "";              //后视镜记忆
    private String OutStat_FrontLightType = "";              //前大灯类型
    private String OutStat_FLightSteer = "";              //前大灯随动转向功能（转向灯）
    private String OutStat_FfogLamp = "";              //前雾灯
    private String OutStat_FLightClose = "";              //前大灯延时关闭（灯光延时关闭）
    private String OutStat_FLightHeightTune = "";              //前照灯高度调节（离地间距）
    private String OutStat_FLightAutoClean = "";              //前照灯清洗装置
    private String OutStat_SideLight = "";              //侧位灯（顶灯）
    private String OutStat_PerchStopLight = "";              //第三刹车灯
    private String OutStat_InductEmpennage = "";              //感应式后备箱(电动尾翼）
    /**
     * OutStat_TopSnelf has no note of its own. Like its neighbours, it is held and returned
     * exactly as supplied.
     */
    private String OutStat_TopSnelf = "";
    private String OutStat_Besiege = "";              //复合材料包围
    private String OutStat_BBrushSensor = "";              //后刮水器
    /**
     * InStat_ fields follow the same pattern: one String each, "" by default, no cross-field
     * rules, and accessors that neither copy nor transform the value.
     */
    private String InStat_SteerMaterial = "";              //方向盘材料
    private String InStat_SteerRange = "";              //方向盘调节范围
    private String InStat_SteerTuneType = "";              //方向盘调节方式
    private String InStat_PanelDisplay = "";              //仪表盘背光显示调节
    private String InStat_Computer = "";              //车载电脑显示屏
    private String InStat_Otemperature = "";              //车外温度表
    private String InStat_Tach = "";              //转速表
    /**
     * InStat_Guide has no note of its own. It is a separate field from InStat_GPS further down,
     * and the two are set independently.
     */
    private String InStat_Guide = "";
    private String InStat_SeatMaterial = "";              //座椅材料
    private String InStat_DSeatHot = "";              //主驾驶座椅/副驾驶座椅加热
    private String InStat_DSeatTuneType = "";              //主驾驶座椅调节方式
    private String InStat_DASeatTuneType = "";              //副驾驶座椅调节方式
    private String InStat_FCenterArmrest = "";              //前座中央扶手
    private String InStat_BCenterArmrest = "";              //后座中央扶手
    private String InStat_BSafePillow = "";              //后座安全头枕
    private String InStat_BSeatPillow = "";              //后座头枕
    /**
     * InStat_FSeatPillowA has no note. In code it is unrelated to InStat_BSeatPillow and
     * InStat_BSafePillow, and each keeps its own value.
     */
    private String InStat_FSeatPillowA = "";
    private String InStat_BSeatLieRate = "";              //后排座椅放倒方式
    private String InStat_DASeatTuneDirection = "";              //副驾驶座椅调节方向
    private String InStat_DSeatTuneDirection = "";              //主驾驶椅调节方向
    private String InStat_SportSeat = "";              //运动型座椅
    private String InStat_Clock = "";              //时钟
    private String InStat_OilWarn = "";              //机油压力警示灯
    private String InStat_Radio = "";              //收音机
    private String InStat_CDPlayer = "";              //CD播放机
    private String InStat_CDNum = "";              //多碟CD
    private String InStat_DVDPlayer = "";              //DVD播放机
    private String InStat_AirCSystem = "";              //空调系统
    private String InStat_AirCType = "";              //空调类型
    private String InStat_BleakAirNum = "";              //后座通风空调
    private String InStat_LoudHailer = "";              //扬声器
    private String InStat_ReadingLight = "";              //阅读灯
    private String InStat_BReadingLight = "";               //后排阅读灯
    private String InStat_SpeedCruise = "";               //定速巡航
    private String InStat_GPS = "";               //DVD-ROM导航
    private String Perf_ElecLimitSpeed = "";               //电子限速
    private String UnderPan_RRadar = "";               //倒车雷达
    private String UnderPan_RImage = "";               //倒车影像
    private String InStat_CenterControlLock = "";               //车内中控锁
    private String UnderPan_TyrePressureWatcher = "";               //胎压监测
    private String InStat_Bluetooth = "";               //手机蓝牙功能
    /**
     * InStat_MultiFuncSteer and InStat_MultiFuncsSteer differ only by one s and are separate
     * fields with separate accessors. A value set through one is never visible through the other,
     * so a reader must use the same field the writer used.
     */
    private String InStat_MultiFuncSteer = "";               //多功能方向盘
    private String InStat_MultiFuncsSteer = "";               //多功能方向盘
    private String InStat_AIgnitionSys = "";               //车钥匙类型	自动无钥匙启动系统 
    private String InStat_Rckey = "";               //遥控钥匙
    private String InStat_RemoteTrunk = "";               //后备箱电控装置
    private String InStat_TrunkType = "";               //尾门开启方式
    private String InStat_FCarShelf = "";               //前排车内遮阳板
    private String InStat_FaceMirror = "";               //化妆镜
    private String InStat_ClothesHook = "";               //衣帽钩
    private String InStat_12VPower = "";               //12V电源
    /**
     * This block also declares UnderPan_lifeBeltlimit, InStat_ChildLock and UnderPan_turnShrink
     * among the safety items despite their prefixes, and their accessors sit with the safety
     * accessors as well.
     */
    private String Safe_ABS = "";               //ABS制动系统
    private String Safe_EBD = "";               //EBD电制力分配系统
    private String Safe_EATS = "";               //EATS电子辅助刹车系统
    private String Safe_DriverGasBag = "";               //主驾驶气囊
    private String Safe_SubDriverGasBag = "";               //副驾驶气囊
    /**
     * The airbag count is text and is not checked against the two single-airbag fields, so a count
     * of "2" can coexist with empty driver and passenger entries.
     */
    private String Safe_GasbagNum = "";               //气囊数(包括骑乘安全气囊)
    private String Safe_BeltPosTune = "";               //安全带调节
    private String Safe_BeltPreTighten = "";               //安全带预紧
    private String UnderPan_lifeBeltlimit = "";               //生命带限力功能
    private String Safe_BackBelt = "";               //后排安全带
    private String InStat_ChildLock = "";               //儿童安全锁
    private String Safe_DoorAvoidHamCL = "";               //车门防夹功能
    private String UnderPan_turnShrink = "";               //转向盘伸缩调节
    /**
     * Declared last in this block, yet its accessors come third, right after those for Safe_EBD.
     */
    private String Safe_VATS = "";               //VATS电子防盗
    
    
    
    /**
     * Returns the stored reference directly. String is immutable, so a caller cannot change this
     * object through the returned value, only through the setter.
     */
    public String getCarImg() {
        return CarImg;
    }
    /**
     * The parameter differs from the field only in the case of its first letter, which is why the
     * bare assignment reaches the field. If both names became identical, the line would assign the
     * parameter to itself and leave the field unchanged. Every setter below relies on the same
     * case difference.
     */
    public void setCarImg(String carImg) {
        CarImg = carImg;
    }
    public String getSafe_ABS() {
        return Safe_ABS;
    }
    /**
     * Like every setter here, it stores null as given, after which the getter returns null instead
     * of the "" default, so readers that call methods on the result must handle both.
     */
    public void setSafe_ABS(String safe_ABS) {
        Safe_ABS = safe_ABS;
    }
    public String getSafe_EBD() {
        return Safe_EBD;
    }
    public void setSafe_EBD(String safe_EBD) {
        Safe_EBD = safe_EBD;
    }
    public String getSafe_VATS() {
        return Safe_VATS;
    }
    public void setSafe_VATS(String safe_VATS) {
        Safe_VATS = safe_VATS;
    }
    public String getSafe_EATS() {
        return Safe_EATS;
    }
    public void setSafe_EATS(String safe_EATS) {
        Safe_EATS = safe_EATS;
    }
    public String getSafe_DriverGasBag() {
        return Safe_DriverGasBag;
    }
    public void setSafe_DriverGasBag(String safe_DriverGasBag) {
        Safe_DriverGasBag = safe_DriverGasBag;
    }
    public String getSafe_SubDriverGasBag() {
        return Safe_SubDriverGasBag;
    }
    public void setSafe_SubDriverGasBag(String safe_SubDriverGasBag) {
        Safe_SubDriverGasBag = safe_SubDriverGasBag;
    }
    public String getSafe_GasbagNum() {
        return Safe_GasbagNum;
    }
    /**
     * No range or format check: "-1", "two" and null are all stored unchanged, so the count must
     * be validated before this call.
     */
    public void setSafe_GasbagNum(String safe_GasbagNum) {
        Safe_GasbagNum = safe_GasbagNum;
    }
    public String getSafe_BeltPosTune() {
        return Safe_BeltPosTune;
    }
    public void setSafe_BeltPosTune(String safe_BeltPosTune) {
        Safe_BeltPosTune = safe_BeltPosTune;
    }
    public String getSafe_BeltPreTighten() {
        return Safe_BeltPreTighten;
    }
    public void setSafe_BeltPreTighten(String safe_BeltPreTighten) {
        Safe_BeltPreTighten = safe_BeltPreTighten;
    }
    /**
     * Accessor names copy the field names exactly, so the lowercase l of UnderPan_lifeBeltlimit
     * also appears in getUnderPan_lifeBeltlimit and setUnderPan_lifeBeltlimit.
     */
    public String getUnderPan_lifeBeltlimit() {
        return UnderPan_lifeBeltlimit;
    }
    public void setUnderPan_lifeBeltlimit(String underPan_lifeBeltlimit) {
        UnderPan_lifeBeltlimit = underPan_lifeBeltlimit;
    }
    public String getSafe_BackBelt() {
        return Safe_BackBelt;
    }
    public void setSafe_BackBelt(String safe_BackBelt) {
        Safe_BackBelt = safe_BackBelt;
    }
    public String getInStat_ChildLock() {
        return InStat_ChildLock;
    }
    public void setInStat_ChildLock(String inStat_ChildLock) {
        InStat_ChildLock = inStat_ChildLock;
    }
    public String getSafe_DoorAvoidHamCL() {
        return Safe_DoorAvoidHamCL;
    }
    public void setSafe_DoorAvoidHamCL(String safe_DoorAvoidHamCL) {
        Safe_DoorAvoidHamCL = safe_DoorAvoidHamCL;
    }
    public String getUnderPan_turnShrink() {
        return UnderPan_turnShrink;
    }
    public void setUnderPan_turnShrink(String underPan_turnShrink) {
        UnderPan_turnShrink = underPan_turnShrink;
    }



    /**
     * From here the accessors cover the equipment fields in an order that differs from their
     * declarations, so a field's getter may sit far from where the field is declared.
     */
    public String getInStat_12VPower() {
        return InStat_12VPower;
    }
    public void setInStat_12VPower(String inStat_12VPower) {
        InStat_12VPower = inStat_12VPower;
    }
    public String getInStat_ReadingLight() {
        return InStat_ReadingLight;
    }
    public void setInStat_ReadingLight(String inStat_ReadingLight) {
        InStat_ReadingLight = inStat_ReadingLight;
    }
    public String getInStat_BReadingLight() {
        return InStat_BReadingLight;
    }
    public void setInStat_BReadingLight(String inStat_BReadingLight) {
        InStat_BReadingLight = inStat_BReadingLight;
    }
    public String getInStat_SpeedCruise() {
        return InStat_SpeedCruise;
    }
    public void setInStat_SpeedCruise(String inStat_SpeedCruise) {
        InStat_SpeedCruise = inStat_SpeedCruise;
    }
    public String getInStat_GPS() {
        return InStat_GPS;
    }
    public void setInStat_GPS(String inStat_GPS) {
        InStat_GPS = inStat_GPS;
    }
    public String getPerf_ElecLimitSpeed() {
        return Perf_ElecLimitSpeed;
    }
    public void setPerf_ElecLimitSpeed(String perf_ElecLimitSpeed) {
        Perf_ElecLimitSpeed = perf_ElecLimitSpeed;
    }
    public String getUnderPan_RRadar() {
        return UnderPan_RRadar;
    }
    public void setUnderPan_RRadar(String underPan_RRadar) {
        UnderPan_RRadar = underPan_RRadar;
    }
    public String getUnderPan_RImage() {
        return UnderPan_RImage;
    }
    public void setUnderPan_RImage(String underPan_RImage) {
        UnderPan_RImage = underPan_RImage;
    }
    public String getInStat_CenterControlLock() {
        return InStat_CenterControlLock;
    }
    public void setInStat_CenterControlLock(String inStat_CenterControlLock) {
        InStat_CenterControlLock = inStat_CenterControlLock;
    }
    public String getUnderPan_TyrePressureWatcher() {
        return UnderPan_TyrePressureWatcher;
    }
    public void setUnderPan_TyrePressureWatcher(String underPan_TyrePressureWatcher) {
        UnderPan_TyrePressureWatcher = underPan_TyrePressureWatcher;
    }
    public String getInStat_Bluetooth() {
        return InStat_Bluetooth;
    }
    public void setInStat_Bluetooth(String inStat_Bluetooth) {
        InStat_Bluetooth = inStat_Bluetooth;
    }
    /**
     * These two pairs serve the two separately named multi-function fields. Renaming one getter to
     * match the other would leave one field with no reader.
     */
    public String getInStat_MultiFuncSteer() {
        return InStat_MultiFuncSteer;
    }
    public void setInStat_MultiFuncSteer(String inStat_MultiFuncSteer) {
        InStat_MultiFuncSteer = inStat_MultiFuncSteer;
    }
    public String getInStat_MultiFuncsSteer() {
        return InStat_MultiFuncsSteer;
    }
    public void setInStat_MultiFuncsSteer(String inStat_MultiFuncsSteer) {
        InStat_MultiFuncsSteer = inStat_MultiFuncsSteer;
    }
    public String getInStat_AIgnitionSys() {
        return InStat_AIgnitionSys;
    }
    public void setInStat_AIgnitionSys(String inStat_AIgnitionSys) {
        InStat_AIgnitionSys = inStat_AIgnitionSys;
    }
    public String getInStat_Rckey() {
        return InStat_Rckey;
    }
    public void setInStat_Rckey(String inStat_Rckey) {
        InStat_Rckey = inStat_Rckey;
    }
    public String getInStat_RemoteTrunk() {
        return InStat_RemoteTrunk;
    }
    public void setInStat_RemoteTrunk(String inStat_RemoteTrunk) {
        InStat_RemoteTrunk = inStat_RemoteTrunk;
    }
    public String getInStat_TrunkType() {
        return InStat_TrunkType;
    }
    public void setInStat_TrunkType(String inStat_TrunkType) {
        InStat_TrunkType = inStat_TrunkType;
    }
    public String getInStat_FCarShelf() {
        return InStat_FCarShelf;
    }
    public void setInStat_FCarShelf(String inStat_FCarShelf) {
        InStat_FCarShelf = inStat_FCarShelf;
    }
    public String getInStat_ClothesHook() {
        return InStat_ClothesHook;
    }
    public void setInStat_ClothesHook(String inStat_ClothesHook) {
        InStat_ClothesHook = inStat_ClothesHook;
    }
    public String getInStat_FaceMirror() {
        return InStat_FaceMirror;
    }
    public void setInStat_FaceMirror(String inStat_FaceMirror) {
        InStat_FaceMirror = inStat_FaceMirror;
    }
    public String getInStat_Radio() {
        return InStat_Radio;
    }
    public void setInStat_Radio(String inStat_Radio) {
        InStat_Radio = inStat_Radio;
    }
    public String getInStat_CDPlayer() {
        return InStat_CDPlayer;
    }
    public void setInStat_CDPlayer(String inStat_CDPlayer) {
        InStat_CDPlayer = inStat_CDPlayer;
    }
    /**
     * InStat_CDNum is kept apart from InStat_CDPlayer, so a caller that shows a disc count next to
     * the player entry must read both.
     */
    public String getInStat_CDNum() {
        return InStat_CDNum;
    }
    public void setInStat_CDNum(String inStat_CDNum) {
        InStat_CDNum = inStat_CDNum;
    }
    public String getInStat_DVDPlayer() {
        return InStat_DVDPlayer;
    }
    public void setInStat_DVDPlayer(String inStat_DVDPlayer) {
        InStat_DVDPlayer = inStat_DVDPlayer;
    }
    public String getInStat_LoudHailer() {
        return InStat_LoudHailer;
    }
    public void setInStat_LoudHailer(String inStat_LoudHailer) {
        InStat_LoudHailer = inStat_LoudHailer;
    }
    public String getInStat_AirCSystem() {
        return InStat_AirCSystem;
    }
    public void setInStat_AirCSystem(String inStat_AirCSystem) {
        InStat_AirCSystem = inStat_AirCSystem;
    }
    public String getInStat_AirCType() {
        return InStat_AirCType;
    }
    public void setInStat_AirCType(String inStat_AirCType) {
        InStat_AirCType = inStat_AirCType;
    }
    public String getInStat_BleakAirNum() {
        return InStat_BleakAirNum;
    }
    public void setInStat_BleakAirNum(String inStat_BleakAirNum) {
        InStat_BleakAirNum = inStat_BleakAirNum;
    }
    public String getInStat_SteerMaterial() {
        return InStat_SteerMaterial;
    }
    public void setInStat_SteerMaterial(String inStat_SteerMaterial) {
        InStat_SteerMaterial = inStat_SteerMaterial;
    }
    public String getInStat_SteerRange() {
        return InStat_SteerRange;
    }
    public void setInStat_SteerRange(String inStat_SteerRange) {
        InStat_SteerRange = inStat_SteerRange;
    }
    public String getInStat_SteerTuneType() {
        return InStat_SteerTuneType;
    }
    public void setInStat_SteerTuneType(String inStat_SteerTuneType) {
        InStat_SteerTuneType = inStat_SteerTuneType;
    }
    public String getInStat_PanelDisplay() {
        return InStat_PanelDisplay;
    }
    public void setInStat_PanelDisplay(String inStat_PanelDisplay) {
        InStat_PanelDisplay = inStat_PanelDisplay;
    }
    public String getInStat_Computer() {
        return InStat_Computer;
    }
    public void setInStat_Computer(String inStat_Computer) {
        InStat_Computer = inStat_Computer;
    }
    public String getInStat_Clock() {
        return InStat_Clock;
    }
    public void setInStat_Clock(String inStat_Clock) {
        InStat_Clock = inStat_Clock;
    }
    public String getInStat_Otemperature() {
        return InStat_Otemperature;
    }
    public void setInStat_Otemperature(String inStat_Otemperature) {
        InStat_Otemperature = inStat_Otemperature;
    }
    public String getInStat_OilWarn() {
        return InStat_OilWarn;
    }
    public void setInStat_OilWarn(String inStat_OilWarn) {
        InStat_OilWarn = inStat_OilWarn;
    }
    public String getInStat_Tach() {
        return InStat_Tach;
    }
    public void setInStat_Tach(String inStat_Tach) {
        InStat_Tach = inStat_Tach;
    }
    public String getInStat_Guide() {
        return InStat_Guide;
    }
    public void setInStat_Guide(String inStat_Guide) {
        InStat_Guide = inStat_Guide;
    }
    public String getInStat_SeatMaterial() {
        return InStat_SeatMaterial;
    }
    public void setInStat_SeatMaterial(String inStat_SeatMaterial) {
        InStat_SeatMaterial = inStat_SeatMaterial;
    }
    public String getInStat_SportSeat() {
        return InStat_SportSeat;
    }
    public void setInStat_SportSeat(String inStat_SportSeat) {
        InStat_SportSeat = inStat_SportSeat;
    }
    /**
     * InStat_DSeatHot is a single field although its note names two seats. Any per-seat split has
     * to come from the text stored in it.
     */
    public String getInStat_DSeatHot() {
        return InStat_DSeatHot;
    }
    public void setInStat_DSeatHot(String inStat_DSeatHot) {
        InStat_DSeatHot = inStat_DSeatHot;
    }
    public String getInStat_DSeatTuneType() {
        return InStat_DSeatTuneType;
    }
    public void setInStat_DSeatTuneType(String inStat_DSeatTuneType) {
        InStat_DSeatTuneType = inStat_DSeatTuneType;
    }
    public String getInStat_DSeatTuneDirection() {
        return InStat_DSeatTuneDirection;
    }
    public void setInStat_DSeatTuneDirection(String inStat_DSeatTuneDirection) {
        InStat_DSeatTuneDirection = inStat_DSeatTuneDirection;
    }
    public String getInStat_DASeatTuneType() {
        return InStat_DASeatTuneType;
    }
    public void setInStat_DASeatTuneType(String inStat_DASeatTuneType) {
        InStat_DASeatTuneType = inStat_DASeatTuneType;
    }
    public String getInStat_DASeatTuneDirection() {
        return InStat_DASeatTuneDirection;
    }
    public void setInStat_DASeatTuneDirection(String inStat_DASeatTuneDirection) {
        InStat_DASeatTuneDirection = inStat_DASeatTuneDirection;
    }
    public String getInStat_FCenterArmrest() {
        return InStat_FCenterArmrest;
    }
    public void setInStat_FCenterArmrest(String inStat_FCenterArmrest) {
        InStat_FCenterArmrest = inStat_FCenterArmrest;
    }
    public String getInStat_BCenterArmrest() {
        return InStat_BCenterArmrest;
    }
    public void setInStat_BCenterArmrest(String inStat_BCenterArmrest) {
        InStat_BCenterArmrest = inStat_BCenterArmrest;
    }
    public String getInStat_BSafePillow() {
        return InStat_BSafePillow;
    }
    public void setInStat_BSafePillow(String inStat_BSafePillow) {
        InStat_BSafePillow = inStat_BSafePillow;
    }
    public String getInStat_BSeatPillow() {
        return InStat_BSeatPillow;
    }
    public void setInStat_BSeatPillow(String inStat_BSeatPillow) {
        InStat_BSeatPillow = inStat_BSeatPillow;
    }
    public String getInStat_FSeatPillowA() {
        return InStat_FSeatPillowA;
    }
    public void setInStat_FSeatPillowA(String inStat_FSeatPillowA) {
        InStat_FSeatPillowA = inStat_FSeatPillowA;
    }
    public String getInStat_BSeatLieRate() {
        return InStat_BSeatLieRate;
    }
    public void setInStat_BSeatLieRate(String inStat_BSeatLieRate) {
        InStat_BSeatLieRate = inStat_BSeatLieRate;
    }
    /**
     * OutStat_ accessors begin here. Several OutStat_ fields share this group, yet each getter
     * returns only its own field.
     */
    public String getOutStat_BodyColor() {
        return OutStat_BodyColor;
    }
    public void setOutStat_BodyColor(String outStat_BodyColor) {
        OutStat_BodyColor = outStat_BodyColor;
    }
    public String getOutStat_InductEmpennage() {
        return OutStat_InductEmpennage;
    }
    public void setOutStat_InductEmpennage(String outStat_InductEmpennage) {
        OutStat_InductEmpennage = outStat_InductEmpennage;
    }
    public String getOutStat_TopSnelf() {
        return OutStat_TopSnelf;
    }
    public void setOutStat_TopSnelf(String outStat_TopSnelf) {
        OutStat_TopSnelf = outStat_TopSnelf;
    }
    public String getOutStat_Besiege() {
        return OutStat_Besiege;
    }
    public void setOutStat_Besiege(String outStat_Besiege) {
        OutStat_Besiege = outStat_Besiege;
    }
    public String getOutStat_CarWindow() {
        return OutStat_CarWindow;
    }
    public void setOutStat_CarWindow(String outStat_CarWindow) {
        OutStat_CarWindow = outStat_CarWindow;
    }
    public String getOutStat_LockCease() {
        return OutStat_LockCease;
    }
    public void setOutStat_LockCease(String outStat_LockCease) {
        OutStat_LockCease = outStat_LockCease;
    }
    public String getOutStat_AvoidNipHead() {
        return OutStat_AvoidNipHead;
    }
    public void setOutStat_AvoidNipHead(String outStat_AvoidNipHead) {
        OutStat_AvoidNipHead = outStat_AvoidNipHead;
    }
    public String getOutStat_BWindHot() {
        return OutStat_BWindHot;
    }
    public void setOutStat_BWindHot(String outStat_BWindHot) {
        OutStat_BWindHot = outStat_BWindHot;
    }
    public String getOutStat_BBrushSensor() {
        return OutStat_BBrushSensor;
    }
    public void setOutStat_BBrushSensor(String outStat_BBrushSensor) {
        OutStat_BBrushSensor = outStat_BBrushSensor;
    }
    public String getOutStat_FBrushSensor() {
        return OutStat_FBrushSensor;
    }
    public void setOutStat_FBrushSensor(String outStat_FBrushSensor) {
        OutStat_FBrushSensor = outStat_FBrushSensor;
    }
    public String getOutStat_ReMirrorDazzle() {
        return OutStat_ReMirrorDazzle;
    }
    public void setOutStat_ReMirrorDazzle(String outStat_ReMirrorDazzle) {
        OutStat_ReMirrorDazzle = outStat_ReMirrorDazzle;
    }
    public String getOutStat_ReMirrorElecTune() {
        return OutStat_ReMirrorElecTune;
    }
    public void setOutStat_ReMirrorElecTune(String outStat_ReMirrorElecTune) {
        OutStat_ReMirrorElecTune = outStat_ReMirrorElecTune;
    }
    public String getOutStat_ReMirrorFold() {
        return OutStat_ReMirrorFold;
    }
    public void setOutStat_ReMirrorFold(String outStat_ReMirrorFold) {
        OutStat_ReMirrorFold = outStat_ReMirrorFold;
    }
    public String getOutStat_ReMirrorHot() {
        return OutStat_ReMirrorHot;
    }
    public void setOutStat_ReMirrorHot(String outStat_ReMirrorHot) {
        OutStat_ReMirrorHot = outStat_ReMirrorHot;
    }
    public String getOutStat_ReMirrormemory() {
        return OutStat_ReMirrormemory;
    }
    public void setOutStat_ReMirrormemory(String outStat_ReMirrormemory) {
        OutStat_ReMirrormemory = outStat_ReMirrormemory;
    }
    public String getOutStat_FrontLightType() {
        return OutStat_FrontLightType;
    }
    public void setOutStat_FrontLightType(String outStat_FrontLightType) {
        OutStat_FrontLightType = outStat_FrontLightType;
    }
    public String getOutStat_FLightSteer() {
        return OutStat_FLightSteer;
    }
    public void setOutStat_FLightSteer(String outStat_FLightSteer) {
        OutStat_FLightSteer = outStat_FLightSteer;
    }
    public String getOutStat_FfogLamp() {
        return OutStat_FfogLamp;
    }
    public void setOutStat_FfogLamp(String outStat_FfogLamp) {
        OutStat_FfogLamp = outStat_FfogLamp;
    }
    public String getOutStat_FLightClose() {
        return OutStat_FLightClose;
    }
    public void setOutStat_FLightClose(String outStat_FLightClose) {
        OutStat_FLightClose = outStat_FLightClose;
    }
    public String getOutStat_FLightHeightTune() {
        return OutStat_FLightHeightTune;
    }
    public void setOutStat_FLightHeightTune(String outStat_FLightHeightTune) {
        OutStat_FLightHeightTune = outStat_FLightHeightTune;
    }
    public String getOutStat_FLightAutoClean() {
        return OutStat_FLightAutoClean;
    }
    public void setOutStat_FLightAutoClean(String outStat_FLightAutoClean) {
        OutStat_FLightAutoClean = outStat_FLightAutoClean;
    }
    public String getOutStat_SideLight() {
        return OutStat_SideLight;
    }
    public void setOutStat_SideLight(String outStat_SideLight) {
        OutStat_SideLight = outStat_SideLight;
    }
    public String getOutStat_PerchStopLight() {
        return OutStat_PerchStopLight;
    }
    public void setOutStat_PerchStopLight(String outStat_PerchStopLight) {
        OutStat_PerchStopLight = outStat_PerchStopLight;
    }
    /**
     * Chassis accessors follow. None of them derives a value, so no brake type, for example, is
     * ever inferred from a suspension type.
     */
    public String getUnderPan_DriveAsistTurn() {
        return UnderPan_DriveAsistTurn;
    }
    public void setUnderPan_DriveAsistTurn(String underPan_DriveAsistTurn) {
        UnderPan_DriveAsistTurn = underPan_DriveAsistTurn;
    }
    public String getUnderPan_AsistTurnTune() {
        return UnderPan_AsistTurnTune;
    }
    public void setUnderPan_AsistTurnTune(String underPan_AsistTurnTune) {
        UnderPan_AsistTurnTune = underPan_AsistTurnTune;
    }
    public String getUnderPan_ForwardGearNum() {
        return UnderPan_ForwardGearNum;
    }
    public void setUnderPan_ForwardGearNum(String underPan_ForwardGearNum) {
        UnderPan_ForwardGearNum = underPan_ForwardGearNum;
    }
    public String getUnderPan_GearChangePosition() {
        return UnderPan_GearChangePosition;
    }
    public void setUnderPan_GearChangePosition(String underPan_GearChangePosition) {
        UnderPan_GearChangePosition = underPan_GearChangePosition;
    }
    public String getUnderPan_FrontBrakeType() {
        return UnderPan_FrontBrakeType;
    }
    public void setUnderPan_FrontBrakeType(String underPan_FrontBrakeType) {
        UnderPan_FrontBrakeType = underPan_FrontBrakeType;
    }
    public String getUnderPan_RearBrakeType() {
        return UnderPan_RearBrakeType;
    }
    public void setUnderPan_RearBrakeType(String underPan_RearBrakeType) {
        UnderPan_RearBrakeType = underPan_RearBrakeType;
    }
    public String getUnderPan_ParkingBrake() {
        return UnderPan_ParkingBrake;
    }
    public void setUnderPan_ParkingBrake(String underPan_ParkingBrake) {
        UnderPan_ParkingBrake = underPan_ParkingBrake;
    }
    public String getUnderPan_ShockAbsorberType() {
        return UnderPan_ShockAbsorberType;
    }
    public void setUnderPan_ShockAbsorberType(String underPan_ShockAbsorberType) {
        UnderPan_ShockAbsorberType = underPan_ShockAbsorberType;
    }
    public String getUnderPan_FrontSuspensionType() {
        return UnderPan_FrontSuspensionType;
    }
    public void setUnderPan_FrontSuspensionType(String underPan_FrontSuspensionType) {
        UnderPan_FrontSuspensionType = underPan_FrontSuspensionType;
    }
    public String getUnderPan_RearSuspensionType() {
        return UnderPan_RearSuspensionType;
    }
    public void setUnderPan_RearSuspensionType(String underPan_RearSuspensionType) {
        UnderPan_RearSuspensionType = underPan_RearSuspensionType;
    }
    public String getUnderPan_RimMaterial() {
        return UnderPan_RimMaterial;
    }
    public void setUnderPan_RimMaterial(String underPan_RimMaterial) {
        UnderPan_RimMaterial = underPan_RimMaterial;
    }
    public String getUnderPan_FrontTyreStandard() {
        return UnderPan_FrontTyreStandard;
    }
    public void setUnderPan_FrontTyreStandard(String underPan_FrontTyreStandard) {
        UnderPan_FrontTyreStandard = underPan_FrontTyreStandard;
    }
    public String getUnderPan_RearTyreStandard() {
        return UnderPan_RearTyreStandard;
    }
    public void setUnderPan_RearTyreStandard(String underPan_RearTyreStandard) {
        UnderPan_RearTyreStandard = underPan_RearTyreStandard;
    }
    public String getUnderPan_SpareWheelStandard() {
        return UnderPan_SpareWheelStandard;
    }
    public void setUnderPan_SpareWheelStandard(String underPan_SpareWheelStandard) {
        UnderPan_SpareWheelStandard = underPan_SpareWheelStandard;
    }
    public String getUnderPan_SpareWheelPosition() {
        return UnderPan_SpareWheelPosition;
    }
    public void setUnderPan_SpareWheelPosition(String underPan_SpareWheelPosition) {
        UnderPan_SpareWheelPosition = underPan_SpareWheelPosition;
    }
    /**
     * Fuel-system accessors. Oil_FuelTab and Oil_FuelType are independent strings, and nothing
     * checks that they agree.
     */
    public String getOil_FuelCapacity() {
        return Oil_FuelCapacity;
    }
    public void setOil_FuelCapacity(String oil_FuelCapacity) {
        Oil_FuelCapacity = oil_FuelCapacity;
    }
    public String getOil_FuelType() {
        return Oil_FuelType;
    }
    public void setOil_FuelType(String oil_FuelType) {
        Oil_FuelType = oil_FuelType;
    }
    public String getOil_FuelTab() {
        return Oil_FuelTab;
    }
    public void setOil_FuelTab(String oil_FuelTab) {
        Oil_FuelTab = oil_FuelTab;
    }
    public String getOil_SupplyType() {
        return Oil_SupplyType;
    }
    public void setOil_SupplyType(String oil_SupplyType) {
        Oil_SupplyType = oil_SupplyType;
    }
    /**
     * Engine accessors. getEngine_Exhaust here and getEngine_ExhaustForFloat near the end read
     * different fields.
     */
    public String getEngine_Type() {
        return Engine_Type;
    }
    public void setEngine_Type(String engine_Type) {
        Engine_Type = engine_Type;
    }
    public String getEngine_Exhaust() {
        return Engine_Exhaust;
    }
    public void setEngine_Exhaust(String engine_Exhaust) {
        Engine_Exhaust = engine_Exhaust;
    }
    public String getEngine_MaxPower() {
        return Engine_MaxPower;
    }
    public void setEngine_MaxPower(String engine_MaxPower) {
        Engine_MaxPower = engine_MaxPower;
    }
    public String getEngine_PowerSpeed() {
        return Engine_PowerSpeed;
    }
    public void setEngine_PowerSpeed(String engine_PowerSpeed) {
        Engine_PowerSpeed = engine_PowerSpeed;
    }
    public String getEngine_MaxNJ() {
        return Engine_MaxNJ;
    }
    public void setEngine_MaxNJ(String engine_MaxNJ) {
        Engine_MaxNJ = engine_MaxNJ;
    }
    public String getEngine_NJSpeed() {
        return Engine_NJSpeed;
    }
    public void setEngine_NJSpeed(String engine_NJSpeed) {
        Engine_NJSpeed = engine_NJSpeed;
    }
    public String getEngine_CylinderRank() {
        return Engine_CylinderRank;
    }
    public void setEngine_CylinderRank(String engine_CylinderRank) {
        Engine_CylinderRank = engine_CylinderRank;
    }
    public String getEngine_Location() {
        return Engine_Location;
    }
    public void setEngine_Location(String engine_Location) {
        Engine_Location = engine_Location;
    }
    public String getEngine_InhaleType() {
        return Engine_InhaleType;
    }
    public void setEngine_InhaleType(String engine_InhaleType) {
        Engine_InhaleType = engine_InhaleType;
    }
    public String getEngine_AddPressType() {
        return Engine_AddPressType;
    }
    public void setEngine_AddPressType(String engine_AddPressType) {
        Engine_AddPressType = engine_AddPressType;
    }
    public String getEngine_Camshaft() {
        return Engine_Camshaft;
    }
    public void setEngine_Camshaft(String engine_Camshaft) {
        Engine_Camshaft = engine_Camshaft;
    }
    public String getEngine_SpTech() {
        return Engine_SpTech;
    }
    public void setEngine_SpTech(String engine_SpTech) {
        Engine_SpTech = engine_SpTech;
    }
    public String getEngine_CylinderNum() {
        return Engine_CylinderNum;
    }
    public void setEngine_CylinderNum(String engine_CylinderNum) {
        Engine_CylinderNum = engine_CylinderNum;
    }
    public String getEngine_ValvePerCylinder() {
        return Engine_ValvePerCylinder;
    }
    public void setEngine_ValvePerCylinder(String engine_ValvePerCylinder) {
        Engine_ValvePerCylinder = engine_ValvePerCylinder;
    }
    public String getEngine_CylinderMaterial() {
        return Engine_CylinderMaterial;
    }
    public void setEngine_CylinderMaterial(String engine_CylinderMaterial) {
        Engine_CylinderMaterial = engine_CylinderMaterial;
    }
    public String getEngine_EnvirStandard() {
        return Engine_EnvirStandard;
    }
    public void setEngine_EnvirStandard(String engine_EnvirStandard) {
        Engine_EnvirStandard = engine_EnvirStandard;
    }
    /**
     * Interior-space accessors return the raw text, so leg-room values must be parsed before they
     * can be compared, for example "1050" and "900" giving a 150 difference.
     */
    public String getInset_FFootSpace() {
        return Inset_FFootSpace;
    }
    public void setInset_FFootSpace(String inset_FFootSpace) {
        Inset_FFootSpace = inset_FFootSpace;
    }
    public String getInset_BFootSpace() {
        return Inset_BFootSpace;
    }
    public void setInset_BFootSpace(String inset_BFootSpace) {
        Inset_BFootSpace = inset_BFootSpace;
    }
    public String getInset_TrunkCapacity() {
        return Inset_TrunkCapacity;
    }
    public void setInset_TrunkCapacity(String inset_TrunkCapacity) {
        Inset_TrunkCapacity = inset_TrunkCapacity;
    }
    public String getInset_TrunkCapacityE() {
        return Inset_TrunkCapacityE;
    }
    public void setInset_TrunkCapacityE(String inset_TrunkCapacityE) {
        Inset_TrunkCapacityE = inset_TrunkCapacityE;
    }
    public String getInset_BackUpOpenType() {
        return Inset_BackUpOpenType;
    }
    public void setInset_BackUpOpenType(String inset_BackUpOpenType) {
        Inset_BackUpOpenType = inset_BackUpOpenType;
    }
    /**
     * Dimension accessors return raw text. A caller computing a footprint from width and length,
     * say "1800" and "4600" giving 8280000, must parse both first.
     */
    public String getOutSet_Length() {
        return OutSet_Length;
    }
    public void setOutSet_Length(String outSet_Length) {
        OutSet_Length = outSet_Length;
    }
    public String getOutSet_Width() {
        return OutSet_Width;
    }
    public void setOutSet_Width(String outSet_Width) {
        OutSet_Width = outSet_Width;
    }
    public String getOutSet_Height() {
        return OutSet_Height;
    }
    public void setOutSet_Height(String outSet_Height) {
        OutSet_Height = outSet_Height;
    }
    public String getOutSet_WheelBase() {
        return OutSet_WheelBase;
    }
    public void setOutSet_WheelBase(String outSet_WheelBase) {
        OutSet_WheelBase = outSet_WheelBase;
    }
    public String getOutSet_FrontTread() {
        return OutSet_FrontTread;
    }
    public void setOutSet_FrontTread(String outSet_FrontTread) {
        OutSet_FrontTread = outSet_FrontTread;
    }
    public String getOutSet_BackTread() {
        return OutSet_BackTread;
    }
    public void setOutSet_BackTread(String outSet_BackTread) {
        OutSet_BackTread = outSet_BackTread;
    }
    public String getOutSet_MinGapFromEarth() {
        return OutSet_MinGapFromEarth;
    }
    public void setOutSet_MinGapFromEarth(String outSet_MinGapFromEarth) {
        OutSet_MinGapFromEarth = outSet_MinGapFromEarth;
    }
    /**
     * Body accessors. getBody_Doors returns text, so a door count check like "4".equals(...) fails
     * for a value stored as "4 doors".
     */
    public String getBody_Doors() {
        return Body_Doors;
    }
    public void setBody_Doors(String body_Doors) {
        Body_Doors = body_Doors;
    }
    public String getBody_Type() {
        return Body_Type;
    }
    public void setBody_Type(String body_Type) {
        Body_Type = body_Type;
    }
    public String getBody_TipType() {
        return Body_TipType;
    }
    public void setBody_TipType(String body_TipType) {
        Body_TipType = body_TipType;
    }
    public String getBody_Louver() {
        return Body_Louver;
    }
    public void setBody_Louver(String body_Louver) {
        Body_Louver = body_Louver;
    }
    public String getBody_LouverOCType() {
        return Body_LouverOCType;
    }
    public void setBody_LouverOCType(String body_LouverOCType) {
        Body_LouverOCType = body_LouverOCType;
    }
    public String getBody_sailType() {
        return Body_sailType;
    }
    public void setBody_sailType(String body_sailType) {
        Body_sailType = body_sailType;
    }
    public String getBody_Struc() {
        return Body_Struc;
    }
    public void setBody_Struc(String body_Struc) {
        Body_Struc = body_Struc;
    }
    /**
     * Consumption accessors. The combined, urban and suburban figures and Perf_FuelCostPer100 are
     * kept apart, and this class never averages or reconciles them.
     */
    public String getPerf_ZongHeYouHao() {
        return Perf_ZongHeYouHao;
    }
    public void setPerf_ZongHeYouHao(String perf_ZongHeYouHao) {
        Perf_ZongHeYouHao = perf_ZongHeYouHao;
    }
    public String getPerf_ShiQuYouHao() {
        return Perf_ShiQuYouHao;
    }
    public void setPerf_ShiQuYouHao(String perf_ShiQuYouHao) {
        Perf_ShiQuYouHao = perf_ShiQuYouHao;
    }
    public String getPerf_ShiJiaoYouHao() {
        return Perf_ShiJiaoYouHao;
    }
    public void setPerf_ShiJiaoYouHao(String perf_ShiJiaoYouHao) {
        Perf_ShiJiaoYouHao = perf_ShiJiaoYouHao;
    }
    public String getPerf_FuelCostPer100() {
        return Perf_FuelCostPer100;
    }
    public void setPerf_FuelCostPer100(String perf_FuelCostPer100) {
        Perf_FuelCostPer100 = perf_FuelCostPer100;
    }
    public String getOutSet_MinWheelRadius() {
        return OutSet_MinWheelRadius;
    }
    public void setOutSet_MinWheelRadius(String outSet_MinWheelRadius) {
        OutSet_MinWheelRadius = outSet_MinWheelRadius;
    }
    public String getPerf_SeatNum() {
        return Perf_SeatNum;
    }
    public void setPerf_SeatNum(String perf_SeatNum) {
        Perf_SeatNum = perf_SeatNum;
    }
    public String getPerf_Weight() {
        return Perf_Weight;
    }
    public void setPerf_Weight(String perf_Weight) {
        Perf_Weight = perf_Weight;
    }
    /**
     * Price and warranty accessors close the list, placed after the performance ones even though
     * those fields are declared first.
     */
    public String getCarReferPrice() {
        return CarReferPrice;
    }
    public void setCarReferPrice(String carReferPrice) {
        CarReferPrice = carReferPrice;
    }
    public String getCar_RepairPolicy() {
        return Car_RepairPolicy;
    }
    public void setCar_RepairPolicy(String car_RepairPolicy) {
        Car_RepairPolicy = car_RepairPolicy;
    }
    /**
     * Reads Engine_ExhaustForFloat, not Engine_Exhaust, and the two can hold different text for
     * the same record.
     */
    public String getEngine_ExhaustForFloat() {
        return Engine_ExhaustForFloat;
    }
    public void setEngine_ExhaustForFloat(String engine_ExhaustForFloat) {
        Engine_ExhaustForFloat = engine_ExhaustForFloat;
    }
    public String getUnderPan_TransmissionType() {
        return UnderPan_TransmissionType;
    }
    public void setUnderPan_TransmissionType(String underPan_TransmissionType) {
        UnderPan_TransmissionType = underPan_TransmissionType;
    }
    /**
     * AveragePrice and CarReferPrice are separate figures. Nothing here computes one from the
     * other or checks their relative size.
     */
    public String getAveragePrice() {
        return AveragePrice;
    }
    public void setAveragePrice(String averagePrice) {
        AveragePrice = averagePrice;
    }
    
    
}
