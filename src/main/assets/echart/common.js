/* Shared by the chart pages: one ECharts chart in the page's div#main, and the helpers that turn
   the numbers and replies the app passes to show(...) into a pie or bar/line chart. */
var box = document.getElementById('main');
box.style.cssText = 'width:100%;height:100vh;min-height:300px';
var chart = echarts.init(box);
window.addEventListener('resize', function () { chart.resize(); });

var MONTHS = ['1月', '2月', '3月', '4月', '5月', '6月', '7月', '8月', '9月', '10月', '11月', '12月'];

function num(v) { v = parseFloat(v); return isNaN(v) ? 0 : v; }

function head(t, sub) {
    return { text: t, subtext: sub || '', left: 'center', top: 6, textStyle: { fontSize: 15 } };
}

/* A tap on the chart runs f(params); pages use it to open the detail screen through the bridge
   the app adds under the name "goActivity". */
function onTap(f) { chart.off('click'); chart.on('click', f); }
function toDetail() { if (window.goActivity && goActivity.toActivity) goActivity.toActivity(); }

function pie(t, names, values, sub) {
    chart.setOption({
        title: head(t, sub),
        tooltip: { trigger: 'item', formatter: '{b}: {c} ({d}%)' },
        legend: { bottom: 0 },
        series: [{
            type: 'pie', radius: ['28%', '55%'], center: ['50%', '52%'],
            label: { formatter: '{b}\n{c}' },
            data: names.map(function (n, i) { return { name: n, value: num(values[i]) }; })
        }]
    }, true);
}

/* series: [{name, data, line}]; a line series (a rate in %) goes on a right-hand axis. */
function bars(t, cats, series, sub, horizontal) {
    var cat = { type: 'category', data: cats, inverse: !!horizontal, axisLabel: { interval: 0, rotate: !horizontal && cats.length > 6 ? 45 : 0 } };
    var val = [{ type: 'value' }];
    if (series.some(function (s) { return s.line; })) {
        val.push({ type: 'value', axisLabel: { formatter: '{value}%' }, splitLine: { show: false } });
    }
    chart.setOption({
        title: head(t, sub),
        tooltip: { trigger: 'axis' },
        legend: { bottom: 0 },
        grid: { left: 10, right: 20, top: sub ? 66 : 46, bottom: 35, containLabel: true },
        xAxis: horizontal ? val[0] : cat,
        yAxis: horizontal ? cat : val,
        series: series.map(function (s) {
            return {
                name: s.name, type: s.line ? 'line' : 'bar', yAxisIndex: s.line ? 1 : 0,
                data: s.data.map(num),
                label: { show: !s.line && cats.length <= 6, position: horizontal ? 'right' : 'top' }
            };
        })
    }, true);
}

function empty(t) {
    chart.setOption({
        title: head(t),
        graphic: { type: 'text', left: 'center', top: 'middle', style: { text: '暂无数据', fontSize: 14, fill: '#999' } }
    }, true);
}

/* The list in a reply: the reply itself when it is an array, else its data (or rows) field. */
function rows(d) {
    if (Array.isArray(d)) return d;
    return (d && (d.data || d.rows)) || [];
}

/* The part of a reply for one year: d["2024"] when there is one, else its list, else d itself. */
function pick(d, year) {
    return d[year] !== undefined ? d[year] : (d.data || d.rows || d);
}

/* A row's field k, in the case the reply uses (accumulative or ACCUMULATIVE). */
function field(r, k) {
    return r[k] !== undefined ? r[k] : r[k.toUpperCase()] !== undefined ? r[k.toUpperCase()] : r[k.toLowerCase()];
}

/* Twelve monthly values of field key, placed by each row's month (months / MONTHS / month). */
function byMonth(list, key) {
    var out = [0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0];
    (list || []).forEach(function (r) {
        var m = parseInt(field(r, 'months') || r.month, 10);
        if (m >= 1 && m <= 12) out[m - 1] = num(field(r, key));
    });
    return out;
}

/* Accumulated value (bars) and year-on-year rate in % (line) of each month. */
function monthly(t, list, sub) {
    bars(t, MONTHS, [{ name: '累计', data: byMonth(list, 'accumulative') },
        { name: '同比', data: byMonth(list, 'yearonyear'), line: true }], sub);
}

/* Names and values from a list or object: rows of {name, value} (or their first text field and
   first number), a bare array of numbers named by fallback, or one object's numeric fields. */
function items(d, fallback) {
    var names = [], values = [];
    function add(n, v) { names.push(n); values.push(num(v)); }
    if (Array.isArray(d) && d.length === 1 && typeof d[0] === 'object') d = d[0];
    if (Array.isArray(d)) {
        d.forEach(function (r, i) {
            if (typeof r !== 'object' || r === null) { add((fallback && fallback[i]) || String(i + 1), r); return; }
            var n = r.name, v = r.value;
            for (var k in r) {
                if (n === undefined && typeof r[k] === 'string' && isNaN(parseFloat(r[k]))) n = r[k];
                if (v === undefined && !isNaN(parseFloat(r[k]))) v = r[k];
            }
            add(n === undefined ? String(i + 1) : n, v);
        });
    } else if (d && typeof d === 'object') {
        for (var k in d) if (!isNaN(parseFloat(d[k]))) add((fallback && fallback[k]) || k, d[k]);
    }
    return { names: names, values: values };
}
